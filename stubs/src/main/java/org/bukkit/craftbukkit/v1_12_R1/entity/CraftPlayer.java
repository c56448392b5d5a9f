/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** The Player that the server creates at each join; the console moves it about. */
public class CraftPlayer implements Player {
    private final Server server;
    private final String name;
    private final EntityPlayer handle = new EntityPlayer();
    private final PlayerInventory inventory;
    private final Inventory enderChest;
    private Location location;
    private boolean online = true;
    private boolean sneaking;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private double health = 20;
    private int food = 20;
    private float walkSpeed = 0.2F;
    private long playerTime;
    private boolean timeRelative = true;
    private String view = "nothing";

    public CraftPlayer(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.inventory = new PlayerInventory(name + "'s inventory");
        this.enderChest = new Inventory(name + "'s ender chest", 27);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        // Only printed to the console, unlike Bukkit, which sends the message to the player's
        // client.
        server.print("[to " + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return server.hasPermission(name, permission);
    }

    /** The offline-mode id, made from the name, so it stays the same across starts. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location destination) {
        call(new PlayerTeleportEvent(this));
        location = destination.clone();
        // Always true, and no listener can stop the move; Bukkit's teleport event can be
        // cancelled, and teleport then gives false.
        return true;
    }

    @Override
    public boolean teleport(Player destination) {
        return teleport(destination.getLocation());
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    /** A walk: the move event, then the step, unless a listener teleported the player. */
    public void move(Location to) {
        Location before = location;
        call(new PlayerMoveEvent(this));
        if (location == before) {
            location = to.clone();
        }
    }

    public void jump() {
        handle.motY = 0.42;
        move(location);
        handle.motY = 0;
    }

    /** The event comes before the state flips. */
    public void sneak() {
        call(new PlayerToggleSneakEvent(this));
        sneaking = !sneaking;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    public void die() {
        health = 0;
        call(new PlayerDeathEvent(this));
    }

    /** Puts the player where the listeners chose, with no teleport event. */
    public void respawn() {
        PlayerRespawnEvent event = new PlayerRespawnEvent(this, server.getWorld("world").getSpawnLocation());
        call(event);
        location = event.getRespawnLocation().clone();
        health = 20;
        food = 20;
    }

    public void hurt(double amount) {
        health = Math.max(0, health - amount);
        // Bukkit's damage does not lower the food level; here each whole point of damage takes one
        // food point, e.g. hurt(3.5) takes 3.
        food = Math.max(0, food - (int) amount);
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void setHealth(double health) {
        // The cap is fixed at 20; Bukkit checks against the player's maximum health instead.
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20, was " + health);
        }
        this.health = health;
    }

    public double getHealth() {
        return health;
    }

    @Override
    public void setFoodLevel(int value) {
        food = value;
    }

    public int getFoodLevel() {
        return food;
    }

    @Override
    public void setWalkSpeed(float value) {
        if (value < -1 || value > 1) {
            throw new IllegalArgumentException(value + " is not between -1 and 1");
        }
        walkSpeed = value;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    @Override
    public void setPlayerTime(long time, boolean relative) {
        playerTime = time;
        timeRelative = relative;
    }

    public long getPlayerTime() {
        return timeRelative ? getWorld().getTime() + playerTime : playerTime;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Location, volume and pitch are ignored; Bukkit plays the sound at that location to this
        // player.
        server.print("[" + name + " hears] " + sound);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public Inventory getEnderChest() {
        return enderChest;
    }

    private void see(String view) {
        this.view = view;
        server.print("[" + name + " sees] " + view);
    }

    @Override
    public void openInventory(Inventory inventory) {
        see(inventory.getName());
    }

    @Override
    public void openEnchanting(Location location, boolean force) {
        // Location and force are ignored; in Bukkit, when force is false and no table stands at
        // the location, nothing opens.
        see("an enchanting table");
    }

    @Override
    public void openWorkbench(Location location, boolean force) {
        see("a workbench");
    }

    public String getOpenView() {
        return view;
    }

    /** One line of the player's state, for the console's look. */
    public String look() {
        ItemStack[] contents = Arrays.stream(inventory.getContents()).filter(Objects::nonNull).toArray(ItemStack[]::new);
        return name + ": " + location + ", " + gameMode + ", health " + health + ", food " + food
                + ", fly " + allowFlight + ", walkspeed " + walkSpeed + ", time " + getPlayerTime()
                + (timeRelative ? " (relative)" : " (fixed)") + ", hand " + inventory.getItemInMainHand()
                + ", helmet " + inventory.getHelmet() + ", inventory " + Arrays.toString(contents)
                + ", sees " + view + ", online " + online;
    }
}
