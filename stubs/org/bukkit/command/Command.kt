// Stand-in for the Bukkit API.
package org.bukkit.command

interface CommandSender {
    fun sendMessage(message: String)
    fun hasPermission(name: String): Boolean
}

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(val name: String, var executor: CommandExecutor) {
    fun execute(sender: CommandSender) {
        // Passes no arguments and skips Bukkit's permission check.
        if (!executor.onCommand(sender, this, name, arrayOf())) sender.sendMessage("/$name")
    }
}
