/*
 * Runs a teleport command whose meaning depends on the number of arguments. None shows usage, one
 * moves the sender to a named player, two move the first named player to the second, and three
 * move the sender to whole-number coordinates in the sender's current world. Zero, one and three
 * arguments need ess.teleport, two need ess.teleport.others, and any other count replies with
 * usage or NO_PERM.
 */
package com.tellevik.essentials.TeleportBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EinfachesTP implements CommandExecutor {
	
	private main plugin;
	
	public EinfachesTP(main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(args.length == 0){
			if (p.hasPermission("ess.teleport")){
				p.sendMessage(Messages.USE_TP);
				return true;
			}
			else p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length == 1){
			Player target = Bukkit.getPlayer(args[0]);
			if (p.hasPermission("ess.teleport")){
				if(target != null){
					p.sendMessage(Messages.TP_USE);
					p.teleport(target);
					return true;
				}
				else p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
				return true;
				
			}
			else p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length == 2){
			Player target = Bukkit.getPlayer(args[1]);
			// args[0] is the player who is moved and args[1] is the destination. Only the moved
			// player gets TP_USE, and the sender is told about whichever name is not online.
			Player pTOtarget = Bukkit.getPlayer(args[0]);
			if(p.hasPermission("ess.teleport.others") ){
				if(pTOtarget != null){
					if(target != null){
						pTOtarget.sendMessage(Messages.TP_USE);
						pTOtarget.teleport(target);
						return true;
					}
					else p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%",args[1]));
					return true;
				}
				else p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%",args[0]));
				return true;
			
			}
			else p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length == 3){
			if(p.hasPermission("ess.teleport")){
				try{
					// Integer.parseInt rejects decimals, so "10.5" ends in the catch with
					// INVALID_INT. "100 64 -200" parses to 100.0, 64.0, -200.0.
					double x = Integer.parseInt(args[0]);
					double y = Integer.parseInt(args[1]);
					double z = Integer.parseInt(args[2]);
					// Each axis must lie within ±30000000, inclusive, so 30000001 on any axis
					// gives INVALID_LOC.
					if(x > 30000000 || y > 30000000|| z > 30000000 || x < -30000000 || y < -30000000 || z < -30000000){
						p.sendMessage(Messages.INVALID_LOC);
						return true;
					}
					// Keeps the sender's yaw and pitch, so only the position changes.
					p.teleport(new Location(p.getWorld(),x,y,z,p.getLocation().getYaw(),p.getLocation().getPitch()));
					p.sendMessage(Messages.TP_USE);
					return true;
				}
				catch(Exception e){
					p.sendMessage(Messages.INVALID_INT);
				}
				return true;
			}
			else p.sendMessage(Messages.NO_PERM);
			return true;
		}
		else if (p.hasPermission("ess.teleport")) p.sendMessage(Messages.USE_TP);
		else p.sendMessage(Messages.NO_PERM);
		return true;
	}

}
