/*
 * Handles the delete-home command. Consoles are refused, and any one of the four home permissions
 * is enough. An optional single argument names the home to remove, otherwise the default "Home" is
 * used. HomeFunktionen.deleteHome does the removal and sends the feedback.
 */
package com.tellevik.essentials.Home;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeleteHome implements CommandExecutor {

	private main plugin; 
	
	public DeleteHome(main main) {
		this.plugin = main;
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
			// With no argument the default name "Home" is targeted, the same default that
			// SetHomeCMD and TPHome use.
			if(args.length == 0) {
				//Home deleten
				HomeFunktionen.deleteHome(p, "Home");
				return true;
			}
			else if(args.length == 1) {
				HomeFunktionen.deleteHome(p, args[0]);
				return true;
			}
			else {
				p.sendMessage(Messages.HOME_USE_DEL);
				return true;
			}
		}
	}
}
