package com.tellevik.essentials.TeleportBefehle.UserTPA;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPACommands implements CommandExecutor {

	private main plugin;
	/**
	 * Maps each target to the player whose request is pending. A null value means none. There is
	 * one entry per target, so a new request replaces the old one. Synchronized, because the expiry
	 * threads change it too.
	 */
	public static Map<Player, Player> tpa = Collections.synchronizedMap(new HashMap<Player,Player>());
	/**
	 * Targets whose pending request came from /tpahere: accepting moves the target to the requester.
	 */
	public static HashSet<Player> tpahere = new HashSet<Player>();

	public TPACommands(main plugin) {
		this.plugin = plugin;
	}
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("ess.tpa.send")){
			p.sendMessage(Messages.NO_PERM);
			return true;
		}
		if(args.length != 1){
			p.sendMessage(Messages.TPA_USE);
			return true;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null){
			p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
			return true;
		}
		p.sendMessage(Messages.TPA_SEND);
		target.sendMessage(Messages.TPA_RECIEVED1.replace("%player%", p.getName()));
		target.sendMessage(Messages.TPA_RECIEVED2);
		// Put in before the expiry thread starts. That thread stops as soon as the entry no longer
		// holds this requester or a newer request to the same target starts its own thread.
		tpa.put(target, p);
		tpahere.remove(target);
		new RequestDelete(target, p).start();
		return true;
	}
	
	
}
