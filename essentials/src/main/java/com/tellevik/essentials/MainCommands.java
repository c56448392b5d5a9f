/*
 * Runs the plugin's main command for players. It turns away senders that are not players, then
 * branches on the argument count and the first argument to show an unknown-command hint, a help
 * listing or a config reload. Each branch is gated by a permission node. Every path returns true
 * and reports through a Messages constant or literal text, so the server never adds its own usage
 * line.
 */
package com.tellevik.essentials;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommands implements CommandExecutor{

	/**
	 * Kept only so the reload branch can ask this plugin instance to reload its configuration.
	 */
	private main plugin;
	public MainCommands(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args){
	  // The cast below needs a Player, so console and other non-player senders stop here with a
	  // notice.
	  if (!(sender instanceof Player)){
	      sender.sendMessage(Messages.CONSOLE_BEPLAYER);
	      return true;
	    }
    Player player = (Player) sender;
    // A bare command shows holders of ess.help the unknown-command hint, which points them to the
    // help listing; everyone else gets the no-permission message.
    if (args.length == 0){
    	if (player.hasPermission("ess.help")){
    		player.sendMessage(Messages.UNKNOWN_CMD);
    		return true;
    	}else{
    		player.sendMessage(Messages.NO_PERM);
    		return true;
    	}
    }
   
    
    if (args.length == 1){
      if (args[0].equalsIgnoreCase("help")){
        if (player.hasPermission("ess.help")){
          // The listing is fixed text with § colour codes and is not built from the registered
          // commands, so it has to be edited by hand when commands are added or renamed.
          player.sendMessage("§6§l*§1§l---------------§6§l*( §3Essentials §6§l)*§1§l---------------§6§l*");
          player.sendMessage("  §4- §d/§3ess help");
          player.sendMessage("  §4- §d/§3ess reload");
          player.sendMessage("  §4- §d/§3day");
          player.sendMessage("  §4- §d/§3night");
          player.sendMessage("  §4- §d/§3sun");
          player.sendMessage("  §4- §d/§3storm");
          player.sendMessage("  §4- §d/§3rain");
          player.sendMessage("  §4- §d/§3tp <SPIELER> (<ZIEL_SPIELER>)");          
          player.sendMessage("  §4- §d/§3gm <GAMEMODE> <SPIELER>");
          player.sendMessage("  §4- §d/§3gm list");
          player.sendMessage("  §4- §d/§3gmc <SPIELER>");
          player.sendMessage("  §4- §d/§3gms <SPIELER>");
          player.sendMessage("  §4- §d/§3gma <SPIELER>");
          player.sendMessage("  §4- §d/§3gmsp <SPIELER>");
          player.sendMessage("  §4- §d/§3fly <SPIELER>");
          player.sendMessage("  §4- §d/§3walkspeed help");
          player.sendMessage("  §4- §d/§3tpa <SPIELER>");
          player.sendMessage("  §4- §d/§3tpahere <SPIELER>");
          player.sendMessage("  §4- §d/§3tpaccept");
          player.sendMessage("  §4- §d/§3tpdeny");
          player.sendMessage("  §4- §d/§3sethome (<NAME>)");
          player.sendMessage("  §4- §d/§3home (<NAME>)");
          player.sendMessage("  §4- §d/§3homes");
          player.sendMessage("  §4- §d/§3setspawn");
          player.sendMessage("  §4- §d/§3spawn");
    		  player.sendMessage("§6§l*§1§l-------------------------------------------§6§l*");
    		  return true;
    	}else{
    		player.sendMessage(Messages.NO_PERM);
    		return true;
    	}
      }else if(args[0].equalsIgnoreCase("reload")){
    	  if (player.hasPermission("ess.reload")){
    		  // Reload is checked against its own node, ess.reload, independent of ess.help.
    		  plugin.reloadConfig();
    		  player.sendMessage(Messages.RELOAD_CONFIG);
    		  return true;
    	  }else{
    		  player.sendMessage(Messages.NO_PERM);
    		  return true;
    	  }
      }
    }
		// Reached by any other single argument or by two or more arguments; these end with the
		// no-permission message even for a player holding both nodes.
		player.sendMessage(Messages.NO_PERM);
      return true;
	}
}
