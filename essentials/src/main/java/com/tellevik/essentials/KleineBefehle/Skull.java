/*
 * Gives player-head items. With no arguments the sender gets their own head, with one the sender
 * gets the head of the typed name, and with two the first names an online player who receives the
 * head of the second. All three cases check the same permission, and any other argument count gets
 * an unknown-argument message. Each case builds the item the same way: it creates the item, sets
 * its damage value, then sets the display name and owner through the meta before adding the item
 * to an inventory.
 */
package com.tellevik.essentials.KleineBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull implements CommandExecutor {
    private main plugin;
    public Skull(main plugin)
    {
        this.plugin=plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
        if (!(sender instanceof Player)) {
            {
                sender.sendMessage(Messages.CONSOLE_BEPLAYER);
            }
        } else {
            Player p = (Player) sender;

            if (args.length == 0) {
                if (p.hasPermission("ess.skull")) {
                    ItemStack skull = new ItemStack(Material.SKULL_ITEM);
                    skull.setDurability((short)3);
                    SkullMeta meta = (SkullMeta)skull.getItemMeta();
                    meta.setDisplayName("§6§l"+p.getName()+"'s Head");
                    meta.setOwner(p.getName());
                    // The meta returned by getItemMeta is a copy, so the name and owner only reach
                    // the item once it is written back here.
                    skull.setItemMeta(meta);
                    p.sendMessage(Messages.HEAD);
                    p.getInventory().addItem(skull);


                } else {
                    p.sendMessage(Messages.NO_PERM);
                }
            }

        else if (args.length==1)
        {
            if (p.hasPermission("ess.skull")) {
                ItemStack skull = new ItemStack(Material.SKULL_ITEM);
                skull.setDurability((short)3);
                SkullMeta meta = (SkullMeta)skull.getItemMeta();
                meta.setDisplayName("§6§l"+args[0]+"'s Head");
                // The typed name is used as-is for both display name and owner, so it need not
                // match any online player; for example one argument Sam yields an item named
                // "Sam's Head" owned by Sam.
                meta.setOwner(args[0]);
                skull.setItemMeta(meta);
                p.sendMessage(Messages.HEAD);
                p.getInventory().addItem(skull);


            } else {
                p.sendMessage(Messages.NO_PERM);
            }

            }



        else if (args.length==2)
        {
            if (p.hasPermission("ess.skull")) {
                // Only the recipient in args[0] must be online; the head's owner in args[1] can be
                // any name.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    ItemStack skull = new ItemStack(Material.SKULL_ITEM);
                    skull.setDurability((short) 3);
                    SkullMeta meta = (SkullMeta) skull.getItemMeta();
                    meta.setDisplayName("§6§l" + args[1] + "'s Head");
                    meta.setOwner(args[1]);
                    skull.setItemMeta(meta);

                    // The recipient gets the confirmation, while the sender gets no message when
                    // the head is delivered.
                    target.sendMessage(Messages.HEAD);
                    target.getInventory().addItem(skull);


                } else {
                    p.sendMessage(Messages.PLAYER_OFFLINE.replace("%player%", args[0]));
                }
            }
                else
                    {
                        p.sendMessage(Messages.NO_PERM);
                }
                    }
                    else
                    {
                        p.sendMessage(Messages.UNKNOWN_ARG);
                    }


                }


        return true;
    }


    }
