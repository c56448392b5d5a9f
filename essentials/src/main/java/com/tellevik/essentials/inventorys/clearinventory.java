/*
 * Empties a player's inventory, choosing by argument count between the sender and a named online
 * player, then tells the target and, if it differs, the sender. The checks run in this order:
 * console, too many arguments, permission, then whether the target is online.
 */
package com.tellevik.essentials.inventorys;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Clears the sender's inventory (ess.clearinventory) with no argument, or an online player's
 * (ess.clearinventory.others) with one.
 */
public class clearinventory implements CommandExecutor {

	private main plugin;

	public clearinventory(main plugin) {
		this.plugin = plugin;
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if(args.length > 1) {
			p.sendMessage(Messages.UNKNOWN_ARG);
		} else if(!p.hasPermission(args.length == 0 ? "ess.clearinventory" : "ess.clearinventory.others")) {
			p.sendMessage(Messages.NO_PERM);
		} else {
			Player target = args.length == 0 ? p : Bukkit.getPlayer(args[0]);
			if(target == null) {
				// This is reached only with one argument, because with none the target is the
				// sender, so args[0] exists here.
				p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
				return true;
			}
			target.getInventory().clear();
			target.sendMessage(Messages.INV_CLEAR);
			if(target != p) p.sendMessage(Messages.INV_CLEAR_OTHER.replace("%player%", target.getName()));
		}
		return true;
	}

}
