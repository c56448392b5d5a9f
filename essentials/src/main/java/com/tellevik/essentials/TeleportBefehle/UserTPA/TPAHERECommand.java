/*
 * Sends a teleport-here request. A player with ess.tpa.send names an online target, and both
 * players are told. The request goes into the shared TPACommands.tpa map, and the target is
 * flagged in TPACommands.tpahere, so accepting moves the target to the requester. RequestDelete
 * clears the request after 60 seconds unless it has been answered or replaced.
 */
package com.tellevik.essentials.TeleportBefehle.UserTPA;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shares TPACommands.tpa; TPACommands.tpahere marks the request as one to the requester.
 */
public class TPAHERECommand implements CommandExecutor {


	private main plugin;
	
	public TPAHERECommand(main main) {
		this.plugin = main;
	}


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ess.tpa.send")){
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length != 1){
			p.sendMessage(Messages.TPA_HERE_USE);
			return true;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null){
			p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
			return true;
		}
		p.sendMessage(Messages.TPA_SEND);
		target.sendMessage(Messages.TPA_RECIEVED3.replace("%player%", p.getName()));
		target.sendMessage(Messages.TPA_RECIEVED2);
		// A newer request to the same target overwrites this entry, and its start() stops this
		// request's expiry thread. A newer /tpa request also removes the tpahere flag.
		TPACommands.tpa.put(target, p);
		TPACommands.tpahere.add(target);
		new RequestDelete(target, p).start();
		return true;
	}
}
