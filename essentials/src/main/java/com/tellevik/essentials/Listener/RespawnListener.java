package com.tellevik.essentials.Listener;

import com.tellevik.essentials.Spawn.Spawn;
import com.tellevik.essentials.main;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Registers itself on construction, like DeathListener.
 */
public class RespawnListener implements Listener {
    private main plugin;
    public RespawnListener(main main)
    {this.plugin=main;
        plugin.getServer().getPluginManager().registerEvents(this,plugin);
    }
    @EventHandler
    public void onRespawn(PlayerRespawnEvent e)
    {
        // Only the respawn location is set. A teleport would fire TeleportListener and overwrite
        // the death spot that /back returns to.
        Location spawn = Spawn.getSpawn(plugin);
        if(spawn != null) e.setRespawnLocation(spawn);
    }
}
