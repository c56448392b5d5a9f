/*
 * For each teleport of a player with ess.back, stores the player's current location in the back
 * command's shared lastloc map; the event fires before the move, so this is the spot being left.
 * The constructor registers the listener itself.
 */
package com.tellevik.essentials.Listener;

import com.tellevik.essentials.TeleportBefehle.BackCMD;
import com.tellevik.essentials.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class TeleportListener implements Listener {
    public TeleportListener(main main)
    {
        main.getServer().getPluginManager().registerEvents(this,main);
    }
    @EventHandler
    public void onTeleport(PlayerTeleportEvent e)
    {
        Player p = e.getPlayer();
        if(p.hasPermission("ess.back")) {
            BackCMD.lastloc.put(p, p.getLocation());
        }
    }
}
