package com.tellevik.essentials.Listener;

import com.tellevik.essentials.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Keeps one YAML file per player, named by UUID. If no file exists yet, the join counts as a first
 * join.
 */
public class JoinListener implements Listener {
    private main plugin;
    public JoinListener(main main)
    {this.plugin=main;
        plugin.getServer().getPluginManager().registerEvents(this,plugin);
    }
    /**
     * HIGH priority runs after lower-priority listeners, so the join message set here replaces
     * theirs.
     */
    @EventHandler(priority = EventPriority.HIGH) public void onJoin(PlayerJoinEvent e)
    {
        final Player p = e.getPlayer();
        // The relative path is resolved against the server's working directory.
        File id = new File("plugins/vEssentials/Userdata",p.getUniqueId()+".yml");
        if(!id.exists())
        {

            // When the first-join message is enabled, it replaces this message below.
            e.setJoinMessage(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Essentials.JoinMessage")).replace("%player%",p.getName()));
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
            cfg.set("UUID",p.getUniqueId().toString());
            cfg.set("Name",p.getName());
            try {
                cfg.save(id);
            }
            catch(IOException ex){ex.printStackTrace();}

                    // Spawn is stored as world@x@y@z@yaw@pitch
                    if (plugin.getConfig().contains("Essentials.Spawn")) {
                        String[] split;
                        split = plugin.getConfig().getString("Essentials.Spawn").split("@");
                        Location loc = new Location(Bukkit.getWorld(split[0]), Double.valueOf(split[1]), Double.valueOf(split[2]), Double.valueOf(split[3]),Float.valueOf(split[4]),Float.valueOf(split[5]));
                        p.teleport(loc);
                    }
                    else {
                        if (p.hasPermission("ess.*"))
                        p.sendMessage("\u00A7cNo spawn found!");
                    }

                    if (plugin.getConfig().getBoolean("Essentials.FirstJoin.message_enabled")) {
                        String msg = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Essentials.FirstJoin.message"));
                        msg = msg.replace("%player%", p.getName());
                        e.setJoinMessage(msg);
                    }
        }
        else{
            // For returning players the name is rewritten, so the file keeps the current name
            // under the unchanged UUID.
            e.setJoinMessage(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Essentials.JoinMessage")).replace("%player%",p.getName()));
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
            cfg.set("Name",p.getName());
            try {
                cfg.save(id);
            }
            catch(IOException ex){ex.printStackTrace();}


        }


    }
}
