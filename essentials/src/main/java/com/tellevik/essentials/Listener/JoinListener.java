/*
 * Handles player joins, using whether a per-UUID YAML file exists under the Userdata folder as the
 * first-join test. For first-time players it writes that file, moves them to the configured spawn
 * and sets the join message from config. The listener registers itself in its constructor, so the
 * plugin only needs to create it.
 */
package com.tellevik.essentials.Listener;

import com.tellevik.essentials.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener
{
	
	private main plugin;
	
	public JoinListener(main plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this,plugin);
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		
		// Only the file's presence marks a player as known, and saving it below is what makes the
		// next join take the other branch.
		File id = new File("plugins/Essentials_Light/Userdata",p.getUniqueId() + ".yml");
		//CREATE UserData
		if (!id.exists()) 
		{
			e.setJoinMessage(
					ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Essentials.JoinMessage"))
							.replace("%player%", p.getName()));
			
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
			cfg.set("UUID", p.getUniqueId().toString());
			cfg.set("Name", p.getName());
			try 
			{
				cfg.save(id);
			} catch (IOException ex) 
			{
				ex.printStackTrace();
			}
			
			if(plugin.getConfig().contains("Essentials.Spawn"))
			{
				String[] split = plugin.getConfig().getString("Essentials.Spawn").split("@");
				Location loc = new Location(Bukkit.getWorld(split[0]), Double.valueOf(split[1]), Double.valueOf(split[2]), Double.valueOf(split[3]), 
						Float.valueOf(split[4]), Float.valueOf(split[5]));
				p.teleport(loc);
			}else
			{
				if(p.hasPermission("ess.*")) p.sendMessage("§cNo spawn found!");
			}
			
			//JOIN MESSAGE
			if (plugin.getConfig().getBoolean("Essentials.FirstJoin.message_enabled")) 
			{
				String msg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Essentials.FirstJoin.message"));
				msg = msg.replace("%player%", p.getName());
				// When enabled, this replaces the normal join message set at the start of this
				// branch.
				e.setJoinMessage(msg);
			}
		
		} else 
		{
			//REPLACE JOINMESSAGE
			e.setJoinMessage(
					ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Essentials.JoinMessage"))
							.replace("%player%", p.getName()));
			
			// Loading keeps the existing contents, so only Name is rewritten to the current name
			// and the UUID saved on the first join stays.
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
			cfg.set("Name", p.getName());
			try 
			{
				cfg.save(id);
			} catch (IOException ex) 
			{
				ex.printStackTrace();
			}
		}
	}
	
}
