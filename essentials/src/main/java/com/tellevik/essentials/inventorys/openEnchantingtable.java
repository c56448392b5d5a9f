/*
 * Player-only command that opens a virtual enchanting table at the sender's location when given no
 * argument and holding ess.enchantingtable. Any argument only gets an unknown-argument message.
 */
package com.tellevik.essentials.inventorys;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class openEnchantingtable implements CommandExecutor {

	private main plugin;

	public openEnchantingtable(main plugin) {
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
				if(p.hasPermission("ess.enchantingtable")) {
					// The true flag forces the window open even though no enchanting table block
					// stands at that location.
					p.openEnchanting(p.getLocation(), true);
					p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 5, 5);
					p.sendMessage(Messages.OPEN_ENCH_TABLE);
				} else {
					p.sendMessage(Messages.NO_PERM);
				}
			} else {
				p.sendMessage(Messages.UNKNOWN_ARG);
			}
		}
		// True is returned in every case, so Bukkit never adds its own usage message.
		return true;

	}

}
