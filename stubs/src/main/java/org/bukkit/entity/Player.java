/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    UUID getUniqueId();

    boolean isOnline();

    Location getLocation();

    World getWorld();

    /** Fires a PlayerTeleportEvent before the move. */
    boolean teleport(Location location);

    boolean teleport(Player destination);

    boolean isSneaking();

    void setGameMode(GameMode mode);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    /** 0 to 20; more throws IllegalArgumentException. */
    void setHealth(double health);

    void setFoodLevel(int value);

    /** -1 to 1; else IllegalArgumentException. */
    void setWalkSpeed(float value);

    /** relative: time is added to the world's time; else the player's time stays at time. */
    void setPlayerTime(long time, boolean relative);

    void playSound(Location location, Sound sound, float volume, float pitch);

    PlayerInventory getInventory();

    Inventory getEnderChest();

    void openInventory(Inventory inventory);

    void openEnchanting(Location location, boolean force);

    void openWorkbench(Location location, boolean force);
}
