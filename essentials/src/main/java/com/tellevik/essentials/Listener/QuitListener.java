/*
 * Replaces the server's quit message with the Essentials.QuitMessage text. It turns & color codes
 * into § codes and fills %player% with the leaving player's name, and the listener registers
 * itself when constructed.
 */
package com.tellevik.essentials.Listener;

import com.tellevik.essentials.main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * The counterpart of JoinListener's join message: the quit message from Essentials.QuitMessage.
 */
public class QuitListener implements Listener {
    private main plugin;
    public QuitListener(main main)
    {this.plugin=main;
        plugin.getServer().getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler(priority = EventPriority.HIGH) public void onQuit(PlayerQuitEvent e)
    {
        // The config is read at each quit, so a reloaded text applies to the very next quit.
        e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Essentials.QuitMessage")).replace("%player%",e.getPlayer().getName()));
    }
}
