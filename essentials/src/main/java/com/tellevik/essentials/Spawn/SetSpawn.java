/*
 * Saves the player's current position as the server spawn in the plugin config. Only a player with
 * the ess.spawn.set permission can do this, and only with no arguments.
 */
package com.tellevik.essentials.Spawn;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
	
	private main plugin;

	public SetSpawn(main plugin) {
		this.plugin = plugin;	
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ess.spawn.set")) {
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length == 0){
			plugin.getConfig().set("Essentials.Spawn", p.getWorld().getName()+"@"+p.getLocation().getX()+"@"+
					p.getLocation().getY()+"@"+p.getLocation().getZ()+"@"+p.getLocation().getYaw()+"@"+
					p.getLocation().getPitch());
			// Writes the config to disk, so the new spawn is kept after a restart.
			plugin.saveConfig();
			p.sendMessage(Messages.SPAWN_SET);
			return true;
		}
		else p.sendMessage(Messages.USE_SPAWN);
 		return true;
	}

}
