/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;

/**
 * The console: loads the jars in ./plugins, then reads one line at a time until "stop" or the end
 * of the input. The verbs are in the README.
 */
public final class Main {
    private static final List<String> PLAYER_VERBS = Arrays.asList("move", "jump", "sneak", "die", "respawn", "hurt", "hold");

    private Main() {
    }

    /**
     * Bukkit's Main parses options and starts the full server. This one only loads the jars in
     * ./plugins and then reads commands and verbs line by line from standard input.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server();
        server.loadPlugins(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                run(server, line.trim());
            } catch (RuntimeException e) {
                // A failing line prints its message and the loop goes on to the next line, rather
                // than stopping.
                server.print("Error: " + e.getMessage());
            }
        }
        server.stop();
        System.exit(0);
    }

    private static void run(Server server, String line) throws InterruptedException {
        if (line.isEmpty()) {
            return;
        }
        String[] w = line.split("\\s+");
        if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line);
            return;
        }
        switch (w[0]) {
            case "join":
                server.join(w[1]);
                return;
            case "quit":
                server.quit(w[1]);
                return;
            case "op":
                server.op(w[1]);
                return;
            case "perm":
                server.grant(w[1], w[2]);
                return;
            case "setblock":
                world(server, w[1]).getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]))
                        .setType(Material.valueOf(w[5].toUpperCase()));
                return;
            case "time":
                world(server, w[1]).setTime(Long.parseLong(w[2]));
                return;
            case "world":
                World world = world(server, w[1]);
                server.print(world.getName() + ": time " + world.getTime() + ", storm " + world.hasStorm()
                        + ", thunder " + world.isThundering());
                return;
            case "wait":
                Thread.sleep((long) (Double.parseDouble(w[1]) * 1000));
                return;
            case "look":
                server.print(server.getKnownPlayer(w[1]).look());
                return;
            default:
        }
        CraftPlayer player = server.getOnlinePlayer(PLAYER_VERBS.contains(w[0]) ? w[1] : w[0]);
        switch (w[0]) {
            case "move":
                World to = w.length > 5 ? world(server, w[5]) : player.getWorld();
                player.move(new Location(to, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
                        player.getLocation().getYaw(), player.getLocation().getPitch()));
                return;
            case "jump":
                player.jump();
                return;
            case "sneak":
                player.sneak();
                return;
            case "die":
                player.die();
                return;
            case "respawn":
                player.respawn();
                return;
            case "hurt":
                player.hurt(Double.parseDouble(w[2]));
                return;
            case "hold":
                player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(w[2].toUpperCase()),
                        w.length > 3 ? Integer.parseInt(w[3]) : 1));
                return;
            default:
                if (w.length < 2 || !w[1].startsWith("/")) {
                    throw new IllegalArgumentException("unknown verb " + w[0]);
                }
                server.dispatchCommand(player, line.substring(w[0].length()).trim());
        }
    }

    private static World world(Server server, String name) {
        World world = server.getWorld(name);
        if (world == null) {
            throw new IllegalArgumentException("no world " + name);
        }
        return world;
    }
}
