/*
 * Lets players travel between elevator stations, each a carpet with the configured block directly
 * beneath it. Sneaking on a station scans downward and jumping on one scans upward within the
 * configured distance, and the nearest station found is the target. The scan methods return the
 * carpet-level location. freePlaceforTeleport shifts that location up one block to test for air,
 * and elevatorTeleport shifts it back down before teleporting, so those two depend on each other.
 */
package com.tellevik.essentials.elevator;

import com.tellevik.essentials.main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class Elevator implements Listener {

	main plugin;
	
    private final Material elevatorBlock;
    private final Material elevatorCarpet;
    private final int distance;

    public Elevator(main plugin) 
    {
        this.plugin = plugin;
        elevatorCarpet = Material.CARPET; //Where You Stand
        // Material.valueOf throws when the configured name matches no Material constant, so
        // construction fails on a bad block name.
        elevatorBlock = Material.valueOf(plugin.getConfig().getString("Essentials.Elevator.block"));  //Under Block
        distance = plugin.getConfig().getInt("Essentials.Elevator.distance");   //Max distance (UP&DOWN)
        
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    public boolean standOnElevator(Player p) 
    {

        if (p.getLocation().getBlock().getType() == elevatorCarpet //where player stands
                && p.getLocation().add(0, -1, 0).getBlock().getType() == elevatorBlock) 
        {
            return true;
        }
        return false;
    }

    public Location scanForBlocksDown(Location loc) 
    {

        // Offsets run from -2 down to -(distance-1); with distance 20 and a start two blocks under
        // the feet, the blocks tested lie 4 to 21 below the player. A distance of 2 or less runs
        // no iterations and returns null.
        for (int x = -2; x > -distance; x--) 
        {
            Location tempLoc = new Location(loc.getWorld(),loc.getX(),loc.getY(),loc.getZ(),loc.getYaw(),loc.getPitch());
            // Location.add changes tempLoc itself, so a match leaves tempLoc on the carpet one
            // above the block; a fresh copy is made on each pass for that reason.
            if (tempLoc.add(0, x, 0).getBlock().getType() == elevatorBlock //block through floor
                    && tempLoc.add(0, +1, 0).getBlock().getType() == elevatorCarpet) 
            { //not floor
                return tempLoc;
            }
        }
        return null;
    }

    public Location scanForBlocksUp(Location loc) 
    {

        // With the caller's start one above the feet, the first block tested is two above the
        // player.
        for (int x = 1; x < distance; x++) 
        {
        	Location tempLoc = new Location(loc.getWorld(),loc.getX(),loc.getY(),loc.getZ(),loc.getYaw(),loc.getPitch());
            if (tempLoc.add(0, x, 0).getBlock().getType() == elevatorBlock //block through floor
                    && tempLoc.add(0, +1, 0).getBlock().getType() == elevatorCarpet) 
            { //not floor
                return tempLoc;
            }
        }
        return null;
    }

    public boolean freePlaceforTeleport(Location loc) 
    {

        // This add moves the caller's Location up one block; elevatorTeleport relies on that and
        // subtracts it again before teleporting.
        if (loc.add(0, +1, 0).getBlock().getType() == Material.AIR) 
        { //where player tp
            return true;
        }
        return false;
    }

    public void elevatorTeleport(Location loc, Player p)
    {

        if (freePlaceforTeleport(loc)) 
        {
            p.teleport(loc.add(0, -1, 0));
            p.getWorld().playSound(loc, Sound.ENTITY_ARROW_SHOOT, 0.7F, 0.2F
            );
        }

    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void sneak(PlayerToggleSneakEvent e) 
    {
        // The scan starts two blocks under the feet, below the player's own station block, and is
        // computed before the sneaking and station checks that decide whether it is used.
        Location elev = scanForBlocksDown(e.getPlayer().getLocation().add(0, -2, 0));
        if (e.getPlayer().isSneaking() && standOnElevator(e.getPlayer())) 
        {
            if (elev != null) 
            {
                elevatorTeleport(elev, e.getPlayer());
            }
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void jump(PlayerMoveEvent e)
    {

        // Upward motion strictly between 0.41 and 0.43 counts as a jump; the cast reaches into the
        // CraftBukkit player class named in the import.
        if (((CraftPlayer) e.getPlayer()).getHandle().motY < .43 && ((CraftPlayer) e.getPlayer()).getHandle().motY > .41) 
        {
            if (standOnElevator(e.getPlayer())) 
            {
                Location elev = scanForBlocksUp(e.getPlayer().getLocation().add(0, 1, 0));
                if (elev != null) 
                {
                    elevatorTeleport(elev, e.getPlayer());
                }
            }
        }

    }

}
