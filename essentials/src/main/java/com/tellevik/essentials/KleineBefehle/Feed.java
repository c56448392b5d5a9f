/*
 * Handles the feed command: with no arguments it fills the sender's own food level, with one
 * argument it fills the named online player's, and more arguments only get an unknown-argument
 * message. Each branch checks its own permission first, and a console sender is only told to be a
 * player.
 */
package com.tellevik.essentials.KleineBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
    private main plugin;
    public Feed(main plugin)
    {this.plugin=plugin;}
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        if (!(sender instanceof Player)) {

            sender.sendMessage(Messages.CONSOLE_BEPLAYER); }
        else {

            Player p = (Player) sender;

            if (args.length == 0) {


                if (p.hasPermission("ess.feed")) {

                   // The food level is set to 20 outright, whatever it was before, so repeating
                   // the command changes nothing further.
                   p.setFoodLevel(20);
                    p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP,5,5);
                    p.sendMessage(Messages.FEED);

                }
                else
                    p.sendMessage(Messages.NO_PERM);

            }

             else if (args.length == 1) {
                if (p.hasPermission("ess.feed.others")) {
                    // Returns null when no online player matches the name, which leads to the
                    // offline message that echoes the typed name.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {

                        target.setFoodLevel(20);
                        target.playSound(target.getLocation(), Sound.ENTITY_PLAYER_BURP,5,5);
                        target.sendMessage(Messages.FEED);
                        p.sendMessage(Messages.FEED_OTHER.replace("%player%", target.getName()));

                    } else {

                        p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));

                    }

                }
                else {
                    p.sendMessage(Messages.NO_PERM);
                }


            } else {
                p.sendMessage(Messages.UNKNOWN_ARG) ;

            }

        }



        // Always returns true, so Bukkit never prints the usage text.
        return true;
    }
}
