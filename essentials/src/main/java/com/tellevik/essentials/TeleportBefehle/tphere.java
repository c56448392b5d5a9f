/*
 * Pulls one named online player to the sender's current location, for senders with
 * ess.teleport.others.
 */
package com.tellevik.essentials.TeleportBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tphere implements CommandExecutor {

	private main plugin;
	
	public tphere(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		// Exactly one argument is required. Any other count answers NO_PERM, whatever permissions
		// the sender has.
		if(args.length == 1){
			if(p.hasPermission("ess.teleport.others")){
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null){
					// The target is moved to where the sender stands and gets TP_USE; the sender
					// gets no confirmation.
					target.teleport(p.getLocation());
					target.sendMessage(Messages.TP_USE);
					return true;
				}
				else p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
				return true;
				
			}
			else p.sendMessage(Messages.NO_PERM);
			return true;
		}
		else p.sendMessage(Messages.NO_PERM);
		return true;
	}
}
