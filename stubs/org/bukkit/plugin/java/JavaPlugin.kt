// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.Server
import org.bukkit.command.*
import org.bukkit.configuration.file.FileConfiguration

open class JavaPlugin : CommandExecutor {
    val server = Server()
    val logger = Logger.getLogger(javaClass.simpleName)
    private val file = File("plugins/${javaClass.simpleName}/config.yml")
    private val commands = mutableMapOf<String, Command>()
    val config by lazy { FileConfiguration(file) }

    open fun onEnable() {}

    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false

    fun saveDefaultConfig() {
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
        }
    }

    fun saveConfig() = config.save()

    /**
     * Any name gets a command here, but Bukkit gives null for commands not declared in plugin.yml.
     */
    fun getCommand(name: String) = commands.getOrPut(name) { Command(name, this) }
}
