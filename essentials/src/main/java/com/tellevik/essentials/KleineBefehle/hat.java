/*
 * Swaps the item in the player's main hand with the item in the helmet slot, so any held item can
 * be worn. Both items are first copied into new stacks, then written back crosswise, and a
 * confirmation is sent. Only a call with no arguments and the ess.hat permission acts; console
 * senders are told to be a player.
 */
package com.tellevik.essentials.KleineBefehle;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class hat implements CommandExecutor {
    private main plugin;
    public hat(main plugin)
    {
        this.plugin=plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

        if(!(sender instanceof Player))
        {sender.sendMessage(Messages.CONSOLE_BEPLAYER);}

        else
        {  Player p = (Player)sender;


            if(args.length==0) {
                if (p.hasPermission("ess.hat")) {
                    // Both copies are taken before either slot is written; setting one slot first
                    // would make the later read of that slot return the item just placed there.
                    ItemStack hand = null;
                    ItemStack hat = null;
                    if (p.getInventory().getItemInMainHand() != null) {
                        // The leather-helmet branch and the general branch copy the same parts;
                        // the leather branch only reads the meta through its leather-armor type
                        // before setting it.
                        if (p.getInventory().getItemInMainHand().getType() == Material.LEATHER_HELMET) {
                            // Type, amount, durability and meta are copied.
                            hand= new ItemStack(p.getInventory().getItemInMainHand().getType(), p.getInventory().getItemInMainHand().getAmount());
                            hand.setDurability(p.getInventory().getItemInMainHand().getDurability());
                            LeatherArmorMeta meta= (LeatherArmorMeta)p.getInventory().getItemInMainHand().getItemMeta();

                            hand.setItemMeta(meta);
                        }

                        else {
                            hand= new ItemStack(p.getInventory().getItemInMainHand().getType(), p.getInventory().getItemInMainHand().getAmount());
                            hand.setDurability(p.getInventory().getItemInMainHand().getDurability());
                            ItemMeta meta = p.getInventory().getItemInMainHand().getItemMeta();

                            hand.setItemMeta(meta);
                        }
                    } else {
                        // An empty hand becomes an air stack, so the helmet slot is cleared rather
                        // than keeping its old item.
                        hand = new ItemStack(Material.AIR);
                    }
                    if (p.getInventory().getHelmet() != null) {
                        if(p.getInventory().getHelmet().getType()== Material.LEATHER_HELMET){
                            hat= new ItemStack(p.getInventory().getHelmet().getType(), p.getInventory().getHelmet().getAmount());
                            hat.setDurability(p.getInventory().getHelmet().getDurability());
                            LeatherArmorMeta meta = (LeatherArmorMeta)p.getInventory().getHelmet().getItemMeta();

                            hat.setItemMeta(meta);
                        }

                        else {
                            hat = new ItemStack(p.getInventory().getHelmet().getType(), p.getInventory().getHelmet().getAmount());
                            hat.setDurability(p.getInventory().getHelmet().getDurability());
                            ItemMeta meta = p.getInventory().getHelmet().getItemMeta();

                            hat.setItemMeta(meta);
                        }
                    } else
                        hat = new ItemStack(Material.AIR);

                    // Example: holding 3 dirt and wearing an iron helmet ends with the iron helmet
                    // in hand and the 3 dirt on the head; with an empty helmet slot the hand ends
                    // up holding air.
                    p.getInventory().setItemInMainHand(hat);
                    p.getInventory().setHelmet(hand);
                    p.sendMessage(Messages.HEAD_CHANGED);
                }
                else
                {p.sendMessage(Messages.NO_PERM);}
            }

        }
        return true;
    }
}
