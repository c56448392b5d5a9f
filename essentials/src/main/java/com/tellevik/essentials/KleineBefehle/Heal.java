/*
 * Handles the heal command in the same shape: no arguments heals the sender, one argument heals
 * the named online player, and more arguments get an unknown-argument message. The self and others
 * cases need separate permissions, and console senders are only told to be a player.
 */
package com.tellevik.essentials.KleineBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {
    private main plugin;
    public Heal(main plugin)
    {this.plugin=plugin;}
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Messages.CONSOLE_BEPLAYER); }
        else { Player p = (Player) sender;
                    if (args.length == 0) {
                        if (p.hasPermission("ess.heal")) {
                            // Health is set to 20 outright, and unlike feed no sound is played.
                            p.setHealth(20D);
                            p.sendMessage(Messages.HEAL);

                        } else {
                            p.sendMessage(Messages.NO_PERM);
                        }


                    } else if (args.length == 1) {
                        if (p.hasPermission("ess.heal.others")) {
                            // A null result means no online player matched the name, so the
                            // offline message below echoes the typed name instead.
                            Player target = Bukkit.getPlayer(args[0]);
                            if (target != null) {
                               target.setHealth(20D);
                                target.sendMessage(Messages.HEAL);
                                p.sendMessage(Messages.HEAL_OTHER.replace("%player%", target.getName()));

                            } else {
                                p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));


                            }
                        } else {
                            p.sendMessage(Messages.NO_PERM);
                        }

                    } else {
                        p.sendMessage(Messages.UNKNOWN_ARG);
                    }


        }


        // Always returns true, so Bukkit never prints the usage text and feedback comes only from
        // the messages above.
        return true;
    }
}
