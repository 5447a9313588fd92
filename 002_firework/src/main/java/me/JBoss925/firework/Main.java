/*
 * Spawns a firework where a player dies, unless the effect has been switched off with the
 * togglefirework command. The on/off state is stored in the plugin config under previous.state,
 * where 0 means on and 1 means off. It is also copied into the field i, which the death handler
 * reads. The command flips both and saves the config at once so the choice survives restarts.
 */
package me.JBoss925.firework;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Mirrors previous.state: 0 lets deaths spawn fireworks, 1 suppresses them.
     */
    Integer i;
    @Override
    public void onEnable() {
        Logger log = Logger.getLogger("Message");
        log.info("[Death Firework] has been enabled!");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        if (getConfig().get("previous.state").equals(0)) {
            i = 0;
        }
        if (getConfig().get("previous.state").equals(1)) {
            i = 1;
        }
    }

    @Override
    public void onDisable() {
        saveConfig();
        Logger log = Logger.getLogger("Message");
        log.info("[Death Firework] has been disabled!");
    }



    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("togglefirework")) {
            if (sender.hasPermission("firework.use")) {
                // Each branch returns, so a state of 0 becomes 1 without then falling into the
                // second check and flipping straight back.
                if (getConfig().get("previous.state").equals(0)) {
                    i = 1;
                    getConfig().set("previous.state", 1);
                    saveConfig();
                    sender.sendMessage(ChatColor.RED + "Fireworks disabled!");
                    return true;
                }
                if (getConfig().get("previous.state").equals(1)) {
                    i = 0;
                    getConfig().set("previous.state", 0);
                    saveConfig();
                    sender.sendMessage(ChatColor.GREEN + "Fireworks enabled!");
                    return true;
                }
            }
            // A sender without firework.use gets no message, but the command still counts as
            // handled, so Bukkit shows no usage text.
            return true;
        }
        return false;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        // Reads only the cached field, not the config, on every death.
        if (i == 0) {
            Player p = e.getEntity();
            p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
        }
    }
}
