/*
 * Handles the set-home command by picking one rank from the player's permissions and enforcing
 * that rank's home limit before calling HomeFunktionen.setHome. The limits come from the plugin
 * config under Essentials.Homes.Staff, .Premium and .User, while ess.home.unlimited skips
 * counting. Each rank branch repeats the same pattern, once for the default name "Home" and once
 * for a single given name.
 */
package com.tellevik.essentials.Home;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetHomeCMD implements CommandExecutor {
	
	/**
	 * Kept for its config, which supplies the home limit for each rank.
	 */
	private main plugin; 
	
	public SetHomeCMD(main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player)sender;
		// Ranks are tested from highest to lowest, so a player holding several permissions is
		// governed by the first match only.
		if(p.hasPermission("ess.home.unlimited")) {
			if(args.length == 0) {
				//home setzen 
				HomeFunktionen.setHome(p, "Home");
				return true;
			}
			else if(args.length == 1) {
				HomeFunktionen.setHome(p, args[0]);
				return true;
			}
			else {
				p.sendMessage(Messages.HOME_SET_USE);
				return true;
			}
		}
		else if(p.hasPermission("ess.home.staff")) {
			if(args.length == 0) {
				//home setzen
				if(HomeFunktionen.getHomeAnzahl(p) < plugin.getConfig().getInt("Essentials.Homes.Staff")) {
					HomeFunktionen.setHome(p, "Home");
					return true;
				}
				else {
					// At the limit, overwriting a home that already exists adds no key, so
					// re-setting it is still allowed; only a new name is refused.
					if(HomeFunktionen.isHomeexists(p, "Home")) {
						HomeFunktionen.setHome(p, "Home");
						return true;
					}
					else {
						// The message shows the configured limit in place of %amount%.
						p.sendMessage(Messages.HOME_MAX_REACHED.replace("%amount%", plugin.getConfig().getInt("Essentials.Homes.Staff") + ""));
						return true;
					}
				}
			}
			else if(args.length == 1) {
				// A new home is allowed while the count is below the limit: with a limit of 3, a
				// count of 2 proceeds and a count of 3 falls to the branch below. A missing config
				// key reads as 0, which refuses every new name.
				if(HomeFunktionen.getHomeAnzahl(p) < plugin.getConfig().getInt("Essentials.Homes.Staff")) {
					HomeFunktionen.setHome(p, args[0]);
					return true;
				}
				else {
					if(HomeFunktionen.isHomeexists(p, args[0])) {
						HomeFunktionen.setHome(p, args[0]);
						return true;
					}
					else {
						p.sendMessage(Messages.HOME_MAX_REACHED.replace("%amount%", plugin.getConfig().getInt("Essentials.Homes.Staff") + ""));
						return true;
					}
				}
			}
			else {
				p.sendMessage(Messages.HOME_SET_USE);
				return true;
			}
		}
		else if(p.hasPermission("ess.home.premium")) {
			// The Premium and User branches mirror the staff branch, each with its own config key.
			if(args.length == 0) {
				//home setzen 
				if(HomeFunktionen.getHomeAnzahl(p) < plugin.getConfig().getInt("Essentials.Homes.Premium")) {
					HomeFunktionen.setHome(p, "Home");
					return true;
				}
				else {
					if(HomeFunktionen.isHomeexists(p, "Home")) {
						HomeFunktionen.setHome(p, "Home");
						return true;
					}
					else {
						p.sendMessage(Messages.HOME_MAX_REACHED.replace("%amount%", plugin.getConfig().getInt("Essentials.Homes.Premium") + ""));
						return true;
					}
				}
			}
			else if(args.length == 1) {
				if(HomeFunktionen.getHomeAnzahl(p) < plugin.getConfig().getInt("Essentials.Homes.Premium")) {
					HomeFunktionen.setHome(p, args[0]);
					return true;
				}
				else {
					if(HomeFunktionen.isHomeexists(p, args[0])) {
						HomeFunktionen.setHome(p, args[0]);
						return true;
					}
					else {
						p.sendMessage(Messages.HOME_MAX_REACHED.replace("%amount%", plugin.getConfig().getInt("Essentials.Homes.Premium") + ""));
						return true;
					}
				}
			}
			else {
				p.sendMessage(Messages.HOME_SET_USE);
				return true;
			}
		}
		else if(p.hasPermission("ess.home")) {
			//Home setzen 
			if(args.length == 0) {
				//Home setzen 
				if(HomeFunktionen.getHomeAnzahl(p) < plugin.getConfig().getInt("Essentials.Homes.User")) {
					HomeFunktionen.setHome(p, "Home");
					return true;
				}
				else {
					if(HomeFunktionen.isHomeexists(p, "Home")) {
						HomeFunktionen.setHome(p, "Home");
						return true;
					}
					else {
						p.sendMessage(Messages.HOME_MAX_REACHED.replace("%amount%", plugin.getConfig().getInt("Essentials.Homes.User") + ""));
						return true;
					}
				}
			}
			else if(args.length == 1) {
				//Home mit dem Namen setzen 
				if(HomeFunktionen.getHomeAnzahl(p) < plugin.getConfig().getInt("Essentials.Homes.User")) {
					HomeFunktionen.setHome(p, args[0]);
					return true;
				}
				else {
					if(HomeFunktionen.isHomeexists(p, args[0])) {
						HomeFunktionen.setHome(p, args[0]);
						return true;
					}
					else {
						p.sendMessage(Messages.HOME_MAX_REACHED.replace("%amount%", plugin.getConfig().getInt("Essentials.Homes.User") + ""));
						return true;
					}
				}
			}
			else {
				p.sendMessage(Messages.HOME_SET_USE);
				return true;
			}
		}
		else {
			// Reached only when the player holds none of the four home permissions.
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
	}
}
