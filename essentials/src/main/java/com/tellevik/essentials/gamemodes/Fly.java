/*
 * Toggles a player's permission to fly with setAllowFlight. With no argument it toggles the
 * sender, who needs ess.fly; with one name it toggles that online player, and the sender needs
 * ess.fly.other. Each toggle reads the current allowFlight flag, flips it and tells the affected
 * player whether flight is on or off. Console senders only get a message.
 */
package com.tellevik.essentials.gamemodes;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor{

	private main plugin;
	public Fly(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
		}else {
			Player p = (Player)sender;
			if(args.length == 0) {
				if(p.hasPermission("ess.fly")) {
					// The state is flipped rather than set: a player who may fly loses it, and one
					// who may not gains it.
					if(p.getAllowFlight() == false) {
						p.setAllowFlight(true);
						p.sendMessage(Messages.CHANGE_FLY_ON);
						return true;
					}else {
						p.setAllowFlight(false);
						p.sendMessage(Messages.CHANGE_FLY_OFF);
						return true;
					}
				}else {
					p.sendMessage(Messages.NO_PERM);
					return true;
				}
			}else if(args.length == 1) {
				if(p.hasPermission("ess.fly.other")) {
					// Bukkit.getPlayer only finds online players, so null here means the name is
					// not online.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null){
						if(target.getAllowFlight() == true) {
							target.setAllowFlight(false);
							target.sendMessage(Messages.CHANGE_FLY_OFF);
							// The sender gets the same CHANGE_FLY_OTHER message whether flight was
							// switched on or off, with %player% replaced by the resolved name.
							p.sendMessage(Messages.CHANGE_FLY_OTHER.replace("%player%", target.getName()));
							return true;
						}else {
							target.setAllowFlight(true);
							target.sendMessage(Messages.CHANGE_FLY_ON);
							p.sendMessage(Messages.CHANGE_FLY_OTHER.replace("%player%", target.getName()));
							return true;
						}
					}else {
						p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
						return true;
					}
				}else {
					p.sendMessage(Messages.NO_PERM);
					return true;
				}
			}else {
				p.sendMessage(Messages.NO_PERM);
			}
		}
		return true;
	}
	
}
