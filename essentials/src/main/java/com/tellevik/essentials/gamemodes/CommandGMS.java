/*
 * Puts a player into survival mode. With no argument it changes the sender, who needs ess.gm. With
 * one name it changes that online player, and the sender needs ess.gm.others. Console senders only
 * get a message.
 */
package com.tellevik.essentials.gamemodes;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandGMS implements CommandExecutor{

	private main plugin;
	public CommandGMS(main plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
		}else {
			Player p = (Player)sender;
			if(args.length == 0) {
				if(p.hasPermission("ess.gm")) {
					// The confirmation is sent before the mode changes, unlike the target path,
					// which changes the mode first.
					p.sendMessage(Messages.CHANGE_GM);
					p.setGameMode(GameMode.SURVIVAL);
				}else {
					p.sendMessage(Messages.NO_PERM);
				}
			}else if(args.length == 1) {
				// Bukkit.getPlayer only finds online players, so null means the name is not
				// online. The lookup runs before the permission check, but its result is used only
				// after the check passes.
				Player target = Bukkit.getPlayer(args[0]);
				if(p.hasPermission("ess.gm.others")) {
					if(target != null){
						target.setGameMode(GameMode.SURVIVAL);
						// The reply uses target.getName(), the resolved name, rather than the text
						// that was typed.
						p.sendMessage(Messages.CHANGE_GM_OTHER.replace("%player%", target.getName()));
						target.sendMessage(Messages.CHANGE_GM);
					}else {
						p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
					}
				}else {
					p.sendMessage(Messages.NO_PERM);
				}
			}else {
				p.sendMessage(Messages.NO_PERM);
			}
		}
		return true;
	}
	
}
