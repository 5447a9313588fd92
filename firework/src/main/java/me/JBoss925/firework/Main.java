package me.JBoss925.firework;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	// 0 = fireworks enabled, 1 = fireworks disabled
	Integer state;
	@Override
	public void onEnable() {

        Logger.getLogger("Message").info("[Death Firework] has been enabled!");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // This runs before previous.state is read so the config file exists on the first run.
        saveDefaultConfig();
        // Only stored values 0 and 1 set state. The value is compared as a boxed Integer, so
        // previous.state must load from the config as a whole number.
        if(this.getConfig().get("previous.state").equals(0)) {state = 0;}
        if(this.getConfig().get("previous.state").equals(1)) {state = 1;}

	}
	@Override
	public void onDisable() {
		saveConfig();
        Logger.getLogger("Message").info("[Death Firework] has been disabled!");


	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if (cmd.getName().equalsIgnoreCase("togglefirework")) {

	            if (sender.hasPermission("firework.use")) {
	            	 // The toggle updates both state and the config, then saves at once so the new
	            	 // state is read back by onEnable after a restart.
	            	 if(this.getConfig().get("previous.state").equals(0)) {
	            		 state = 1;
	            		 this.getConfig().set("previous.state", 1);
	            		 this.saveConfig();


	            		 sender.sendMessage(ChatColor.RED + "Fireworks disabled!");
	 	                return true;
	            	 }
	            	 else if(this.getConfig().get("previous.state").equals(1)) {
	            		 state = 0;
	            		 this.getConfig().set("previous.state", 0);
	            		 this.saveConfig();


	            		 sender.sendMessage(ChatColor.GREEN + "Fireworks enabled!");
	 	                return true;
	            	 }
	            }
	            // Returning true even without permission stops Bukkit from showing the usage text.
	            return true;

	        }
       return false;

	}
	/**
	 * Both death handlers run on every death: this one always spawns a plain firework.
	 */
	@EventHandler
	public void spawnPlainFirework(PlayerDeathEvent e) {
		if(state == 0) {
			Player p = e.getEntity();

			p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
		}



	}
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		if(state == 0) {
		Player p = event.getEntity();
		Firework fw;
		// Only holders of firework.level get this second, red firework.
		if(p.hasPermission("firework.level")) {
			fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
	        FireworkMeta fwm = fw.getFireworkMeta();
	       Color c = Color.RED;

	       //Create our effect with this
	       FireworkEffect effect = FireworkEffect.builder().withColor(c).build();

	       //Then apply the effect to the meta
	       fwm.addEffect(effect);

	       //Then apply this to our rocket
	       fw.setFireworkMeta(fwm);
		}
		}

	}
	}
