package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * What /day, /night, /sun, /rain and /storm share: they take no argument and change the sender's
 * world when the sender holds the permission.
 */
abstract class WeltBefehl implements CommandExecutor {

	private final String permission;
	private final String message;

	WeltBefehl(String permission, String message) {
		this.permission = permission;
		this.message = message;
	}

	abstract void change(World world);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(args.length != 0) {
			p.sendMessage(Messages.UNKNOWN_ARG);
		} else if(!p.hasPermission(permission)) {
			p.sendMessage(Messages.NO_PERM);
		} else {
			change(p.getWorld());
			p.sendMessage(message);
		}
		return true;
	}

}
