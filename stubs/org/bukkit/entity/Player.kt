// Stand-in for the Bukkit API: a player whose messages are printed.
package org.bukkit.entity

import org.bukkit.attribute.*
import org.bukkit.command.CommandSender

class Player(private val op: Boolean) : CommandSender {
    var health = 20.0
    var foodLevel = 20
    var sleepTicks = 0

    override fun sendMessage(message: String) = println(message)

    override fun hasPermission(name: String) = op

    fun getAttribute(attribute: Attribute) = AttributeInstance(20.0)
}
