/*
 * Teleports a player holding ess.spawn to the spawn stored in the config. getSpawn is static, so
 * the respawn listener parses the same stored string without a command instance. Each check sends
 * its own message and returns true, so Bukkit never shows the command's usage text.
 */
package com.tellevik.essentials.Spawn;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the sender to the spawn that SetSpawn saved.
 */
public class Spawn implements CommandExecutor {
	
	private main plugin;

	public Spawn(main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ess.spawn")) {
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		// Only the bare command teleports; any argument at all gets the usage message.
		if(args.length == 0){
			Location spawn = getSpawn(plugin);
			if(spawn == null){
				p.sendMessage(Messages.SPAWN_NOT_EXISTS);
				return true;
			}
			p.teleport(spawn);
			p.sendMessage(Messages.TP_USE);
			return true;
		}
		else p.sendMessage(Messages.SPAWN_USE);
		return true;
	}

	/**
	 * Reads Essentials.Spawn, saved by SetSpawn as world@x@y@z@yaw@pitch; null when no spawn is set.
	 */
	public static Location getSpawn(main plugin) {
		if(!plugin.getConfig().contains("Essentials.Spawn")) return null;
		String[] split = plugin.getConfig().getString("Essentials.Spawn").split("@");
		return new Location(Bukkit.getWorld(split[0]), Double.valueOf(split[1]), Double.valueOf(split[2]), Double.valueOf(split[3]),
				Float.valueOf(split[4]), Float.valueOf(split[5]));
	}

}
