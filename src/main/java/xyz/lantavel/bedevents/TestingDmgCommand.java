package xyz.lantavel.bedevents;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command that leaves the player who runs it hurt and hungry, so that sleeping can be tried.
 */
public class TestingDmgCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player player) {
            player.setHealth(1);
            player.setFoodLevel(1);
        }
        return true;
    }
}
