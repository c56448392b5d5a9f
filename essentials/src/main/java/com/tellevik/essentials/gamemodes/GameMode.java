package com.tellevik.essentials.gamemodes;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /gamemode (/gm). A mode, by name in any case or by its number, is handed on to the
 * executor of /gms, /gmc, /gma or /gmsp together with the player name that may follow, so the
 * permissions and messages are theirs.
 */
public class GameMode implements CommandExecutor{

	private static final String[] TYPES = {"survival", "creative", "adventure", "spectator"};
	private final CommandExecutor[] modes;
	public GameMode(main plugin) {
		this.modes = new CommandExecutor[] {new CommandGMS(plugin), new CommandGMC(plugin), new CommandGMA(plugin), new CommandGMSP(plugin)};
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Messages.CONSOLE_BEPLAYER);
		}else if(args.length == 0) {
			sender.sendMessage(Messages.NEED_MORE_ARGS);
		}else if(args.length > 2) {
			sender.sendMessage(Messages.UNKNOWN_ARG);
		}else if(args[0].equalsIgnoreCase("list")) {
			sender.sendMessage(Messages.ALL_ARGUMENTS_GM);
			for(int i = 0; i < TYPES.length; i++) {
				sender.sendMessage(Messages.PREFIX + "§7" + TYPES[i] + " §8(§7" + i + "§8)");
			}
		}else {
			for(int i = 0; i < TYPES.length; i++) {
				if(args[0].equalsIgnoreCase(TYPES[i]) || args[0].equals(i + "")) {
					return modes[i].onCommand(sender, cmd, cmdlabel, Arrays.copyOfRange(args, 1, args.length));
				}
			}
			sender.sendMessage(Messages.UNKOWN_ARG_GM);
		}
		return true;
	}

}
