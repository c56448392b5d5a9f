/*
 * Handles the list-homes command. A player with any home permission who gives no arguments gets a
 * header line, then the prefix joined with the comma-separated names from
 * HomeFunktionen.listHomes. Consoles, players without permission and calls with arguments get the
 * matching message instead.
 */
package com.tellevik.essentials.Home;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListHomes implements CommandExecutor {

	
	private main plugin; 
	
	public ListHomes(main plugin) {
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
			// Any argument at all is rejected with the usage text.
			if(args.length == 0) {
				p.sendMessage(Messages.HOME_LIST);
				p.sendMessage(Messages.PREFIX + HomeFunktionen.listHomes(p));
			}
			else {
				p.sendMessage(Messages.HOME_LIST_USE);
			}
		}
		return true;
	}
}
