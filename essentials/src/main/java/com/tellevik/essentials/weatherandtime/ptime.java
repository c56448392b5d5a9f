package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ptime implements CommandExecutor {

	private main plugin;

	public ptime(main plugin) {
		this.plugin = plugin;
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
		} else {
			Player p = (Player) sender;
			if(args.length == 0) {
				if(p.hasPermission("ess.ptime")) {
					// An offset of 0 from the world clock: the player's time follows the world again.
					p.setPlayerTime(0L, true);
					p.sendMessage(Messages.CHANGE_TIME_PLAYER);
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			} else if(args.length == 1) {
				if(p.hasPermission("ess.ptime")) {
					if(args[0].equalsIgnoreCase("day")) {
						// The false flag sets the player's time to the value itself, not to an
						// offset from the world clock.
						p.setPlayerTime(1200L, false);
						p.sendMessage(Messages.CHANGE_TIME_PLAYER);
					} else if(args[0].equalsIgnoreCase("night")) {
						p.setPlayerTime(18000L, false);
						p.sendMessage(Messages.CHANGE_TIME_PLAYER);
					} else {
						// Any other word must parse as an int tick count. A non-number or an
						// out-of-range value reports INVALID_INT and stops the command.
						int time = 0;
						try {
							time = Integer.parseInt(args[0]);
						} catch(Exception ex) {
							p.sendMessage(Messages.INVALID_INT);
							return true;
						}
						p.setPlayerTime(time, false);
						p.sendMessage(Messages.CHANGE_TIME_PLAYER);
					}
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			}
		}
		return true;
	}

}
