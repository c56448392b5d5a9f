/*
 * Refuses the pending teleport request addressed to the sender. The sender gets TPA_DENY, the
 * requester gets TPA_DENY_REQUESTER with the sender's name filled in, and the entry in
 * TPACommands.tpa is cleared.
 */
package com.tellevik.essentials.TeleportBefehle.UserTPA;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPDenyCommand implements CommandExecutor {
	
	private main plugin;
	
	
	public TPDenyCommand(main main) {
		this.plugin = main;
	}
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("ess.tpa.deny")){
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(TPACommands.tpa.get(p) == null){
			p.sendMessage(Messages.TPA_NOTHING);
			return true;
		}
		else{
			Player requester = TPACommands.tpa.get(p);
			// As with accepting, an offline requester is only reported, and the request stays
			// pending.
			if(!requester.isOnline()){
				p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", requester.getName()));
				return true;
			}
			else{
				p.sendMessage(Messages.TPA_DENY);
				requester.sendMessage(Messages.TPA_DENY_REQUESTER.replace("%player%", p.getName()));
				// Sets the value to null instead of removing the key, so the expiry thread for
				// this request sees no sender and stops.
				TPACommands.tpa.replace(p, null);
				return true;
			}
		}
	}
}
