package com.tellevik.essentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the stand-in server in the test's working folder (target/run), with plugins/ emptied,
 * and loads Essentials_Light from the class path as the server loads a plug-in.
 */
public abstract class PluginTest {

	protected Server server;
	protected main plugin;

	@Before
	public void start() throws Exception {
		delete(new File("plugins"));
		restart();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Stops the running server, if any, and starts a new one with the plug-in. */
	protected void restart() throws Exception {
		if (server != null) server.stop();
		server = new Server();
		plugin = (main) server.enablePlugin(getClass().getClassLoader());
	}

	protected CraftPlayer op(String name) {
		server.op(name);
		return server.join(name);
	}

	protected CraftPlayer player(String name, String... permissions) {
		for (String permission : permissions) server.grant(name, permission);
		return server.join(name);
	}

	protected void type(CommandSender sender, String line) {
		server.dispatchCommand(sender, line);
	}

	private String line(CommandSender to, String message) {
		return (to instanceof Player ? "[to " + to.getName() + "] " : "") + message;
	}

	protected void assertSent(CommandSender to, String message) {
		assertTrue("not sent: " + line(to, message) + " in " + server.output, server.output.contains(line(to, message)));
	}

	protected void assertNotSent(CommandSender to, String message) {
		assertFalse("sent: " + line(to, message), server.output.contains(line(to, message)));
	}

	protected static void assertAt(Player p, double x, double y, double z) {
		Location l = p.getLocation();
		assertEquals(x + " " + y + " " + z, l.getX() + " " + l.getY() + " " + l.getZ());
	}

	protected static Location at(Player p, double x, double y, double z) {
		return new Location(p.getWorld(), x, y, z, 0, 0);
	}

	/** An elevator pad: the configured block with a carpet on it. */
	protected static void pad(Player p, int y) {
		p.getWorld().getBlockAt(0, y, 0).setType(Material.IRON_BLOCK);
		p.getWorld().getBlockAt(0, y + 1, 0).setType(Material.CARPET);
	}

	protected static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}
}
