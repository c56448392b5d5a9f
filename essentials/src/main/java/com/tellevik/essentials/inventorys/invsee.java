/*
 * Player-only command that opens an inventory view of the sender's own inventory when given no
 * argument, or of a named online player's inventory when given one. Both cases need the ess.invsee
 * permission. Console senders get a be-a-player message instead.
 */
package com.tellevik.essentials.inventorys;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {

	private main plugin;

	public invsee(main plugin) {
		this.plugin = plugin;
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
		} else {
			Player p = (Player) sender;
			// With no argument the sender's own inventory opens, under the same permission as
			// viewing someone else's.
			if(args.length == 0) {
				if(p.hasPermission("ess.invsee")) {
					p.openInventory(p.getInventory());
					p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 5, 5);
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			} else if(args.length == 1) {
				if(p.hasPermission("ess.invsee")) {
					// Bukkit.getPlayer looks up an online player by the typed name and returns
					// null when none matches.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						p.openInventory(target.getInventory());
						p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 5, 5);
					} else {
						p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
					}
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			}
		}
		// True is returned for every outcome, so Bukkit never prints the usage text; two or more
		// arguments get no reply at all.
		return true;
	}

}
