/*
 * Records where a player with the ess.back permission died, storing the location in the back
 * command's shared lastloc map and sending a death message. The constructor registers the listener
 * with the plugin manager, so constructing it is enough to activate it.
 */
package com.tellevik.essentials.Listener;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.TeleportBefehle.BackCMD;
import com.tellevik.essentials.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
    public DeathListener(main main)
    {
        main.getServer().getPluginManager().registerEvents(this,main);
    }
    @EventHandler
    public void onDeath(PlayerDeathEvent e)
    {
        Player p = e.getEntity();
        if(p.hasPermission("ess.back")) {
            BackCMD.lastloc.put(p, p.getLocation());
            p.sendMessage(Messages.DEATH_MSG);
        }


    }
}
