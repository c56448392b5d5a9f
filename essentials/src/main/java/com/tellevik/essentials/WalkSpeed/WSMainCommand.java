/*
 * Lets a player with ess.walkspeed set the walk speed and the world it applies to, by writing
 * Essentials.WalkSpeed.speed or Essentials.WalkSpeed.world into the plugin config and saving it.
 * The onMove listener reads those keys on each move and applies them. Subcommands are chosen first
 * by argument count and then by the first argument, ignoring case. Console senders only get a
 * message.
 */
package com.tellevik.essentials.WalkSpeed;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WSMainCommand implements CommandExecutor {
		
	private main plugin;
	public WSMainCommand(main plugin) {
		this.plugin = plugin;
	}
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text; each error is
	 * reported by a message of its own.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
		}else {
			Player p = (Player)sender;
			if(!p.hasPermission("ess.walkspeed")) {
				p.sendMessage(Messages.NO_PERM);
				return true;
			}
			// With one argument only help gives output of its own; setspeed and setworld without a
			// value get the need-more-arguments message.
			if(args.length == 0) {
				p.sendMessage(Messages.PREFIX + "§cUse /walkspeed help for all walkspeed commands!");
			}else if(args.length == 1) {
			if(args[0].equalsIgnoreCase("help")) {
				p.sendMessage("§6WalkSpeed §8| §cHelp Menu §8| §61 of 1");
				p.sendMessage("§7Type §6/ws help §7for the Help Menu");
				p.sendMessage("§7Type §6/ws setspeed [SPEED] §7to set the walk speed.");
				p.sendMessage("§7Type §6/ws setworld [WORLD_NAME or GETMYWORLD] §7to set the World.");
			}else if(args[0].equalsIgnoreCase("setspeed")) {
				p.sendMessage(Messages.NEED_MORE_ARGS);
			}else if(args[0].equalsIgnoreCase("setworld")) {
				p.sendMessage(Messages.NEED_MORE_ARGS);
			}else {
				p.sendMessage(Messages.UNKNOWN_ARG);
			}
			}else if(args.length == 2) {
				if(args[0].equalsIgnoreCase("setspeed")) {
					// The speed is matched as exact text against eleven steps, 0, 0.1 up to 0.9,
					// and 1. Inputs such as "1.0", "0.25" or ".5" fall through to the
					// invalid-speed message. Each match is stored, saved and reloaded so onMove's
					// next read sees it.
					if(args[1].equalsIgnoreCase("0")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0);
						// saveConfig writes the in-memory value to disk before reloadConfig
						// rereads the file; reloading first would drop the value just set.
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.1")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.1);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.2")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.2);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.3")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.3);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.4")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.4);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.5")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.5);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.6")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.6);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.7")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.7);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.8")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.8);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("0.9")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 0.9);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}else if(args[1].equalsIgnoreCase("1")) {
						plugin.getConfig().set("Essentials.WalkSpeed.speed", 1);
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGE_WALKSPEED);
					}
					else {
						p.sendMessage(Messages.INVALID_WALKSPEED);
					}
				}else if(args[0].equalsIgnoreCase("setworld")) {
					// The word getmyworld, in any case, stores the sender's current world name
					// instead of a typed name, then returns.
					if(args[1].equalsIgnoreCase("getmyworld")) {
						// Before the world changes, online players standing in the old configured
						// world are set back to 0.2, the speed onMove gives players outside the
						// configured world.
						World world_cfg = Bukkit.getWorld(plugin.getConfig().getString("Essentials.WalkSpeed.world"));
						for(Player player : Bukkit.getOnlinePlayers()){
						if(player.getWorld().equals(world_cfg)){
						player.setWalkSpeed(0.2F);
							}
						}
						plugin.getConfig().set("Essentials.WalkSpeed.world", p.getWorld().getName());
						plugin.saveConfig();
						plugin.reloadConfig();
						p.sendMessage(Messages.CHANGED_WORLD);
						return true;
					}
					// A typed name is stored as given. If no loaded world has that name,
					// Bukkit.getWorld returns null in onMove, so no player matches and everyone
					// gets 0.2.
					World world_cfg = Bukkit.getWorld(plugin.getConfig().getString("Essentials.WalkSpeed.world"));
					for(Player player : Bukkit.getOnlinePlayers()){
					if(player.getWorld().equals(world_cfg)){
					player.setWalkSpeed(0.2F);
						}
					}
					plugin.getConfig().set("Essentials.WalkSpeed.world", args[1]);
					plugin.saveConfig();
					plugin.reloadConfig();
					p.sendMessage(Messages.CHANGED_WORLD);
				}else {
				p.sendMessage(Messages.UNKNOWN_ARG);
				}
			}else {
				p.sendMessage(Messages.UNKNOWN_ARG);
			}
		}
		return true;
	}

}
