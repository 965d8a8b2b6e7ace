// Stand-in for the Bukkit server, and the start that plays one player.
package org.bukkit

import java.util.Scanner
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.event.player.PlayerBedEnterEvent.BedEnterResult
import org.bukkit.plugin.java.JavaPlugin

enum class ChatColor(private val code: Char) {
    BLUE('9'), GREEN('a'), RED('c');

    override fun toString() = "§$code"

    companion object {
        /**
         * Only lowercase codes are replaced here, unlike Bukkit, which also accepts uppercase ones
         * and lowercases them.
         */
        @JvmStatic fun translateAlternateColorCodes(alt: Char, text: String) = text.replace(Regex("$alt(?=[0-9a-fk-or])"), "§")
    }
}

class Server {
    private val listeners = mutableListOf<Listener>()
    val pluginManager get() = this

    fun registerEvents(listener: Listener, plugin: JavaPlugin) {
        listeners += listener
    }

    /**
     * Handlers run in listener registration order, unlike Bukkit, which orders them by priority.
     */
    fun callEvent(event: Any) = listeners.forEach { listener ->
        listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }
            .forEach { it.invoke(listener, event) }
    }
}

fun main(args: Array<String>) {
    val plugin = Class.forName(args[0]).getConstructor().newInstance() as JavaPlugin
    plugin.onEnable()
    val player = Player(args.getOrNull(1) == "op")
    val input = Scanner(System.`in`)
    while (input.hasNext()) {
        val word = input.next()
        if (word == "bed") {
            val event = PlayerBedEnterEvent(player, BedEnterResult.valueOf(input.next()))
            val ticks = input.nextInt()
            plugin.server.callEvent(event)
            if (event.bedEnterResult == BedEnterResult.OK && !event.isCancelled) {
                player.sleepTicks = ticks
                plugin.server.callEvent(PlayerBedLeaveEvent(player))
                player.sleepTicks = 0
            }
        } else {
            plugin.getCommand(word).execute(player)
        }
        println("health ${player.health}, food ${player.foodLevel}")
    }
}
