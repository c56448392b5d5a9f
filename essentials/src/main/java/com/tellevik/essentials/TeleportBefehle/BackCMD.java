/*
 * Teleports a player with ess.back to the location held for them in the shared static lastloc map,
 * if that map has an entry for them.
 */
package com.tellevik.essentials.TeleportBefehle;

import com.tellevik.essentials.Messages;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BackCMD implements CommandExecutor {
	
	/**
	 * This map is public and static, so every instance shares it. This class only reads it and
	 * never removes the entry, so /back can be used again to return to the same place.
	 */
	public static HashMap<Player, Location> lastloc = new HashMap<Player,Location>();
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("ess.back")){
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length == 0){
			if(lastloc.containsKey(p)){
				p.teleport(lastloc.get(p));
				p.sendMessage(Messages.BACK_USE);
				return true;
			}
			else p.sendMessage(Messages.BACK_UNKNOWN);
			return true;
		}
		// Any arguments get the DEATH_MSG reply instead of a teleport.
		p.sendMessage(Messages.DEATH_MSG);
		return true;
	}

}
