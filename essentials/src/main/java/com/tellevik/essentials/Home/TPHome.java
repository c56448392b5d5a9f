/*
 * Handles the home teleport command. After the same player and permission gate as the other home
 * commands, it resolves the default "Home" or one named home and checks that it exists. It then
 * teleports the player to the stored location and confirms. Unknown names and extra arguments only
 * produce a message.
 */
package com.tellevik.essentials.Home;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPHome implements CommandExecutor {
	
	private main plugin; 
	
	public TPHome(main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player)sender;
		if(!p.hasPermission("ess.home") && !p.hasPermission("ess.home.premium") && !p.hasPermission("ess.home.staff") && !p.hasPermission("ess.home.unlimited")) {
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		else {
			if(args.length == 0) {
				//home teleport
				if(HomeFunktionen.isHomeexists(p, "Home")) {
					// The existence check must come first because getHome cannot parse a missing
					// entry.
					p.teleport(HomeFunktionen.getHome(p, "Home"));
					p.sendMessage(Messages.HOME_TP);
					return true;
				}
				else {
					p.sendMessage(Messages.HOME_NOT_EXISTS);
					return true;
				}
			}
			else if(args.length == 1) {
				//Home teleport
				if(HomeFunktionen.isHomeexists(p, args[0])) {
					p.teleport(HomeFunktionen.getHome(p, args[0]));
					p.sendMessage(Messages.HOME_TP);
					return true;
				}
				else {
					p.sendMessage(Messages.HOME_NOT_EXISTS);
					return true;
				}
			}
			else {
				// Two or more arguments get the usage text.
				p.sendMessage(Messages.HOME_USE);
				return true;
			}
		}
	}
	
}
