/*
 * Sets the walk speed on every player move. Players in the world named by
 * Essentials.WalkSpeed.world get Essentials.WalkSpeed.speed and all others get 0.2. The
 * constructor registers the listener itself, so creating the object is enough.
 */
package com.tellevik.essentials.WalkSpeed;

import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class onMove implements Listener{

	private main plugin;
	/**
	 * Read once in the constructor, so changing Essentials.WalkSpeed.enabled later has no effect
	 * on this instance.
	 */
	private boolean isActive;
	public onMove(main plugin) {
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
		this.isActive = plugin.getConfig().getBoolean("Essentials.WalkSpeed.enabled");
	}

	@EventHandler
	public void PlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(isActive) {
		World world_cfg = Bukkit.getWorld(plugin.getConfig().getString("Essentials.WalkSpeed.world"));
				float speed = (float) plugin.getConfig().getDouble("Essentials.WalkSpeed.speed");
				// A value outside 0 to 1, for example 1.5, sets no speed on this event. Instead
				// the config is reset to 0.2, so the next move applies 0.2.
				if(speed <= 1 && speed >= 0) {
				if(p.getWorld().equals(world_cfg)){
					p.setWalkSpeed(speed);
				}else {
					p.setWalkSpeed(0.2F);
				}
			}else {
				plugin.CONSOLE.sendMessage("§8[§6WalkSpeed§8] §cThe WalkSpeed maximum is 1 and the minimum is 0!");
				plugin.CONSOLE.sendMessage("§8[§6WalkSpeed§8] §cTherefore, the speed was changed to default!");
				plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.2);
				plugin.saveConfig();
				plugin.reloadConfig();
			}
		}
	}
}
