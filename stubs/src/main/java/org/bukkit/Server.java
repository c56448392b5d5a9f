/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server: worlds, players (the last one of each name, online or not), permissions, plug-ins and
 * their commands. Everything it shows is printed and kept in output.
 */
public class Server {
    public final List<String> output = Collections.synchronizedList(new ArrayList<>());
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Map<String, Set<String>> permissions = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public Server() {
        for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
            worlds.put(name, new World(name));
        }
        Bukkit.setServer(this);
    }

    public void print(String line) {
        output.add(line);
        System.out.println(line);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    /** Online players only, by name in any case. */
    public CraftPlayer getPlayer(String name) {
        // Only an exact name, in any case, is matched here; Bukkit's getPlayer also accepts a
        // unique prefix of an online player's name.
        CraftPlayer player = players.get(name.toLowerCase());
        return player != null && player.isOnline() ? player : null;
    }

    public Collection<CraftPlayer> getOnlinePlayers() {
        return players.values().stream().filter(Player::isOnline).collect(Collectors.toList());
    }

    /** The last player of that name, online or not. */
    public CraftPlayer getKnownPlayer(String name) {
        CraftPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            throw new IllegalArgumentException(name + " has never joined");
        }
        return player;
    }

    /** Loads every jar in the folder as a plug-in. */
    public void loadPlugins(File folder) throws Exception {
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            enablePlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
        }
    }

    /** Reads plugin.yml through the loader, builds the main class and enables it. */
    public JavaPlugin enablePlugin(ClassLoader loader) throws Exception {
        PluginDescriptionFile description;
        try (InputStream in = loader.getResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, loader);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    public void stop() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        plugins.clear();
    }

    /** A typed "/name args": the plug-in command of that name or alias, in any case. */
    public void dispatchCommand(CommandSender sender, String line) {
        // The leading slash is stripped here; Bukkit's dispatchCommand expects the line without
        // it.
        String[] words = line.trim().split("\\s+");
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        for (JavaPlugin plugin : plugins) {
            for (Command command : plugin.getCommands()) {
                if (command.matches(label)) {
                    command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
                    return;
                }
            }
        }
        sender.sendMessage("Unknown command: /" + label);
    }

    public CraftPlayer join(String name) {
        if (getPlayer(name) != null) {
            throw new IllegalArgumentException(name + " is online already");
        }
        CraftPlayer player = new CraftPlayer(this, name, getWorld("world").getSpawnLocation());
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        pluginManager.callEvent(event);
        broadcast(event.getJoinMessage());
        return player;
    }

    /** Like getPlayer, but a name that is not online is an error. */
    public CraftPlayer getOnlinePlayer(String name) {
        CraftPlayer player = getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    public void quit(String name) {
        CraftPlayer player = getOnlinePlayer(name);
        PlayerQuitEvent event = new PlayerQuitEvent(player, name + " left the game");
        pluginManager.callEvent(event);
        player.setOnline(false);
        broadcast(event.getQuitMessage());
    }

    private void broadcast(String message) {
        if (message != null) {
            print("[all] " + message);
        }
    }

    public void op(String name) {
        ops.add(name.toLowerCase());
    }

    public void grant(String name, String permission) {
        permissions.computeIfAbsent(name.toLowerCase(), key -> new HashSet<>()).add(permission);
    }

    /** An op has every permission; anyone else those granted. */
    public boolean hasPermission(String name, String permission) {
        // Here an op holds every permission, whereas in Bukkit an op only gets permissions whose
        // default is op or true.
        return ops.contains(name.toLowerCase())
                || permissions.getOrDefault(name.toLowerCase(), Collections.emptySet()).contains(permission);
    }
}
