// Stand-in for bStats Metrics: its server cannot be reached here, so it sends nothing.
package xyz.lantavel.bedevents

class Metrics(plugin: org.bukkit.plugin.java.JavaPlugin, serviceId: Int)
