/*
 * Moves every other online player to the sender's current location when a player with
 * ess.teleport.others runs it without arguments.
 */
package com.tellevik.essentials.TeleportBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPall implements CommandExecutor {
	
	private main plugin;
	
	public TPall(main main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("ess.teleport.others")){
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		// Only the no-argument form does anything; any argument just returns the TP_ALL_USE usage
		// text.
		if(args.length == 0){
			for(Player player : Bukkit.getOnlinePlayers()){
				// The reference comparison skips the sender. Each moved player gets TP_USE, while
				// the sender gets no confirmation.
				if(player != p){
					player.teleport(p.getLocation());
					player.sendMessage(Messages.TP_USE);
					
				}
			}
			return true;
		
		}
		else p.sendMessage(Messages.TP_ALL_USE);
		return true;
	}
}
