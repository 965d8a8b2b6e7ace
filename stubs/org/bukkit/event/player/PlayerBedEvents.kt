// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerBedEnterEvent(val player: Player, val bedEnterResult: BedEnterResult) {
    var isCancelled = false

    /**
     * Bukkit defines further results too.
     */
    enum class BedEnterResult { OK, NOT_POSSIBLE_NOW }
}

class PlayerBedLeaveEvent(val player: Player)
