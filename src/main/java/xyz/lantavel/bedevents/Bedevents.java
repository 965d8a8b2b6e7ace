/*
 * Manages bed use on a Bukkit server. On enable it writes the bundled config if it is missing,
 * caches a disable flag and three messages with '&' colour codes translated, and then registers
 * itself as an event listener. Bed entry is cancelled while the flag is set. Leaving a bed after
 * sleeping restores full health and food. The disablebed command toggles the cached flag and saves
 * it to the config, so both stay in step.
 */
package xyz.lantavel.bedevents;

import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bedevents extends JavaPlugin implements Listener {

    private boolean disableBed;
    private String bedUseMessage;
    private String bedLeaveMessage;
    private String bedDisabledMessage;

    @Override
    public void onEnable() {
        registerBStats();
        getCommand("testingdmg").setExecutor(new TestingDmgCommand());
        getLogger().info("DID YOU KNOW THIS PLUGIN WAS MADE THROUGH https://chatbot.theb.ai ??");
        getLogger().info(ChatColor.BLUE + "Make sure to leave a 5 star rating if you enjoy the plugin!");
        // Runs before the reads below, so a first start reads the shipped keys.
        saveDefaultConfig();
        FileConfiguration config = getConfig();
        disableBed = config.getBoolean("disable-bed");
        bedUseMessage = ChatColor.translateAlternateColorCodes('&', config.getString("bed-use-message"));
        bedLeaveMessage = ChatColor.translateAlternateColorCodes('&', config.getString("bed-leave-message"));
        bedDisabledMessage = ChatColor.translateAlternateColorCodes('&', config.getString("bed-disabled-message"));
        // Registered last, so the handlers never run before the fields are set.
        getServer().getPluginManager().registerEvents(this, this);
    }

    private void registerBStats() {
        int pluginId = 13299;
        new Metrics(this, pluginId);
    }

    @EventHandler
    public void onPlayerBedEnter(PlayerBedEnterEvent event) {
        if (disableBed) {
            event.getPlayer().sendMessage(bedDisabledMessage);
            event.setCancelled(true);
        } else {
            // Only successful entries get the message, so failed attempts stay silent.
            if (event.getBedEnterResult() == PlayerBedEnterEvent.BedEnterResult.OK) {
                event.getPlayer().sendMessage(bedUseMessage);
            }
        }
    }

    @EventHandler
    public void onPlayerBedLeave(PlayerBedLeaveEvent event) {
        Player player = event.getPlayer();
        // A positive sleep tick count means the player actually slept, so a bed entered and left
        // without sleeping restores nothing.
        if (player.getSleepTicks() > 0) {
            if (player.getHealth() < player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue()) {
                // Health is raised to the max-health attribute, for example 20.0, and not by a
                // fixed amount.
                player.setHealth(player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
                player.sendMessage(bedLeaveMessage);
            } else {
                player.sendMessage(bedLeaveMessage);
            }
            // 20 is a full hunger bar.
            player.setFoodLevel(20);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("disablebed")) {
            if (!sender.hasPermission("bedevents.disablebedscmd")) {
                sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
                return true;
            }

            // Each call flips the flag, so a second call turns beds back on.
            disableBed = !disableBed;
            FileConfiguration config = getConfig();
            config.set("disable-bed", disableBed);
            saveConfig();
            if (disableBed) {
                getLogger().info("Beds have been disabled.");
                // This message is read again from the config rather than taken from the cached
                // field.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("bed-disabled-message")));
            } else {
                getLogger().info("Beds have been enabled.");
                sender.sendMessage(ChatColor.GREEN + "Beds are now enabled.");
            }
            return true;
        }
        // Returning false for other commands makes Bukkit show their usage text.
        return false;
    }
}
