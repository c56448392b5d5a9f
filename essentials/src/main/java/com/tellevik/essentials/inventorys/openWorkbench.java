/*
 * Opens a crafting view at the player for a sender with ess.workbench who gives no argument. It
 * then plays a chest-open sound to that player alone and confirms in chat.
 */
package com.tellevik.essentials.inventorys;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class openWorkbench implements CommandExecutor {

	private main plugin;

	public openWorkbench(main plugin) {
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
		// Arguments are checked before the permission, so a player without ess.workbench who types
		// arguments sees the argument error.
		if(args.length != 0) {
			p.sendMessage(Messages.UNKNOWN_ARG);
		} else if(!p.hasPermission("ess.workbench")) {
			p.sendMessage(Messages.NO_PERM);
		} else {
			// Like the enchanting table, it opens at the player without a workbench block there.
			p.openWorkbench(p.getLocation(), true);
			p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 5, 5);
			p.sendMessage(Messages.OPEN_WORK_BENCH);
		}
		return true;
	}

}
