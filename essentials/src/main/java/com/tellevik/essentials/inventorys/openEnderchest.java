/*
 * Player-only command that opens an ender chest inventory, the sender's own with no argument or a
 * named online player's with one. Each case checks its own permission, ess.enderchest or
 * ess.enderchest.others. Any other argument count gets an unknown-argument message.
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

public class openEnderchest implements CommandExecutor {

	private main plugin;

	public openEnderchest(main plugin) {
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
				if(p.hasPermission("ess.enderchest")) {
					// The view is of the player's live ender chest, so items moved in it change
					// that chest's contents.
					p.openInventory(p.getEnderChest());
					p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 5, 5);
					p.sendMessage(Messages.OPEN_ENDER_CHEST);
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			} else if(args.length == 1) {
				// Holding ess.enderchest alone does not pass this check, so it allows only the
				// sender's own chest.
				if(p.hasPermission("ess.enderchest.others")) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						p.openInventory(target.getEnderChest());
						p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 5, 5);
						p.sendMessage(Messages.OPEN_ENDER_CHEST);
					} else {
						// A null target means no online player matched; the typed name fills the
						// %player% placeholder.
						p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
					}
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			} else {
				p.sendMessage(Messages.UNKNOWN_ARG);
			}
		}
		return true;
	}

}
