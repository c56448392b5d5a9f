/*
 * Accepts the pending teleport request addressed to the sender, which is read from
 * TPACommands.tpa. If the sender is in TPACommands.tpahere, the sender is moved to the requester;
 * otherwise the requester is moved to the sender.
 */
package com.tellevik.essentials.TeleportBefehle.UserTPA;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPAcceptCommand implements CommandExecutor {

	private main plugin;
	
	public TPAcceptCommand(main main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("ess.tpa.accept")){
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(TPACommands.tpa.get(p) == null){
			p.sendMessage(Messages.TPA_NOTHING);
			return true;
		}
		else{
			Player requester = TPACommands.tpa.get(p);
			// An offline requester is only reported. The entry stays until the running
			// RequestDelete sees that the requester is offline and clears it.
			if(!requester.isOnline()){
				p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", requester.getName()));
				return true;
			}
			else{
				p.sendMessage(Messages.TPA_ACCEPT);
				requester.sendMessage(Messages.TPA_ACCEPT);
				// For /tpahere the accepting player is moved to the requester, else the requester to
				// the accepting player.
				if(TPACommands.tpahere.remove(p)) p.teleport(requester);
				else requester.teleport(p);
				// Sets the value to null instead of removing the key. The RequestDelete thread
				// then finds no sender and stops, and a second accept gets TPA_NOTHING.
				TPACommands.tpa.replace(p, null);
				return true;
			}
		}
	}

}
