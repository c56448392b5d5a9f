/*
 * Drives the plugin end to end through the server from PluginTest. Each test types commands as
 * players or the console, then checks world and player state, files under plugins/Essentials_Light
 * and the lines recorded in the server output. Where data must outlive the plugin, a test calls
 * restart and checks files or homes afterwards. The two timed tests sleep for real, so TPA expiry
 * is measured against wall-clock time.
 */
package com.tellevik.essentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.Test;

/** Each command and listener of the plug-in, typed as players and the console would. */
public class EssentialsTest extends PluginTest {

	@Test
	public void startWritesConfigRegistersEveryCommandMovesOldUserDataAndStops() throws Exception {
		assertSent(server.getConsoleSender(), "§b[§eEssentials§b] §7Version §c1.0");
		assertTrue(server.output.stream().anyMatch(l -> l.startsWith("§b[§eEssentials§b] §aPlugin activated")));
		File config = new File("plugins/Essentials_Light/config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
		// These defaults reach config.yml only because onEnable calls copyDefaults and saveConfig
		// first. No Essentials.Spawn key exists until /setspawn runs.
		assertEquals("IRON_BLOCK", cfg.getString("Essentials.Elevator.block"));
		assertEquals(0.2, cfg.getDouble("Essentials.WalkSpeed.speed"), 0);
		assertFalse(cfg.contains("Essentials.Spawn"));

		List<String> names = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
			names.add(command.getKey());
			names.addAll(PluginDescriptionFile.list(command.getValue().get("aliases")));
		}
		// Each declared name and alias is typed once from the console. Every refusal adds one
		// CONSOLE_BEPLAYER line, which the count below relies on.
		for (String name : names) type(server.getConsoleSender(), "/" + name);
		// Every name reaches its executor, and every executor refuses the console.
		assertEquals(names.size(), Collections.frequency(server.output, Messages.CONSOLE_BEPLAYER));

		CraftPlayer alice = server.join("Alice");
		server.quit("Alice");
		// Alice's user file, written by her first join, is moved into the old vEssentials folder
		// to stage a migration.
		File user = new File("plugins/Essentials_Light/Userdata", alice.getUniqueId() + ".yml");
		File old = new File("plugins/vEssentials/Userdata", user.getName());
		old.getParentFile().mkdirs();
		assertTrue(user.renameTo(old));
		// On restart, onEnable runs moveOldUserData before the listeners exist. The file is back
		// in Essentials_Light, and the emptied vEssentials folders are deleted.
		restart();
		assertTrue(user.exists());
		assertFalse(new File("plugins/vEssentials").exists());
		// Because the migrated file is found, this join counts as a return visit and gets the
		// normal join line, not the first-join welcome.
		server.join("Alice");
		assertSent(server.getConsoleSender(), "[all] §eAlice joined the game");

		// Stopping runs onDisable, whose last console line is the deactivation message.
		server.stop();
		assertSent(server.getConsoleSender(), "§b[§eEssentials§b] §cPlugin deactivated");
	}

	@Test
	public void essentialsShowsHelpAndReloadsTheConfig() throws Exception {
		CraftPlayer alice = op("Alice");
		type(alice, "/ess help");
		assertSent(alice, "  §4- §d/§3ess reload");
		File file = new File("plugins/Essentials_Light/config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The new text is saved to disk before /essentials reload. After the reload, the next quit
		// shows it with &c turned into §c and %player% filled.
		cfg.set("Essentials.QuitMessage", "&cBye %player%");
		cfg.save(file);
		type(alice, "/essentials reload");
		assertSent(alice, Messages.RELOAD_CONFIG);
		server.quit("Alice");
		assertSent(server.getConsoleSender(), "[all] §cBye Alice");
	}

	@Test
	public void gameModesForOneselfAndOthers() {
		CraftPlayer alice = op("Alice");
		CraftPlayer bob = player("Bob");
		type(alice, "/gm list");
		assertSent(alice, Messages.ALL_ARGUMENTS_GM);
		// Mode names match in any case, because GameMode compares them with equalsIgnoreCase.
		type(alice, "/gm CREATIVE");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		assertSent(alice, Messages.CHANGE_GM);
		// 2 is the index of adventure in GameMode's list. The remaining argument bob is handed to
		// CommandGMA as its player name, and the assertion shows Bob is found.
		type(alice, "/gamemode 2 bob");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertSent(alice, Messages.CHANGE_GM_OTHER.replace("%player%", "Bob"));
		assertSent(bob, Messages.CHANGE_GM);
		type(alice, "/gmsp");
		assertEquals(GameMode.SPECTATOR, alice.getGameMode());
		type(alice, "/gms Bob");
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		type(alice, "/gmc Bob");
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		type(alice, "/gma");
		assertEquals(GameMode.ADVENTURE, alice.getGameMode());
	}

	@Test
	public void timeWeatherAndPrivateTime() {
		CraftPlayer alice = op("Alice");
		World world = alice.getWorld();
		type(alice, "/storm");
		assertTrue(world.hasStorm() && world.isThundering());
		assertSent(alice, Messages.CHANGE_WEATHER);
		type(alice, "/rain");
		assertTrue(world.hasStorm() && !world.isThundering());
		type(alice, "/sun");
		assertFalse(world.hasStorm() || world.isThundering());
		type(alice, "/night");
		assertEquals(18000, world.getTime());
		assertSent(alice, Messages.CHANGE_TIME);
		type(alice, "/privatetime day");
		assertEquals(1200, alice.getPlayerTime());
		type(alice, "/privatetime 6000");
		assertEquals(6000, alice.getPlayerTime());
		type(alice, "/privatetime");
		assertEquals(18000, alice.getPlayerTime());
		// /day and /night set the world to the same 1200 and 18000 that /privatetime day and night
		// give to one player.
		type(alice, "/day");
		assertEquals(1200, world.getTime());
		assertEquals(1200, alice.getPlayerTime());
		type(alice, "/privatetime night");
		assertEquals(18000, alice.getPlayerTime());
	}

	@Test
	public void teleportsAndBackAfterATeleport() {
		CraftPlayer alice = op("Alice");
		CraftPlayer bob = player("Bob", "ess.back");
		CraftPlayer carol = player("Carol");
		bob.move(at(bob, 5, 64, 5));
		type(alice, "/tp Bob");
		assertAt(alice, 5, 64, 5);
		assertSent(alice, Messages.TP_USE);
		type(alice, "/tp 100 70 -100");
		assertAt(alice, 100, 70, -100);
		// Moving Bob by name lets TeleportListener record where he stood, at 5 64 5, and /back
		// then returns him there.
		type(alice, "/teleport bob alice");
		assertAt(bob, 100, 70, -100);
		type(bob, "/back");
		assertAt(bob, 5, 64, 5);
		assertSent(bob, Messages.BACK_USE);
		type(alice, "/teleporthere Bob");
		assertAt(bob, 100, 70, -100);
		// Carol, who took no part before, ends at Alice's position 100 70 -100 too.
		type(alice, "/tpall");
		assertAt(carol, 100, 70, -100);
	}

	@Test
	public void requestsToAndFromAPlayer() {
		CraftPlayer alice = player("Alice", "ess.tpa.send");
		CraftPlayer bob = player("Bob", "ess.tpa.accept");
		bob.move(at(bob, 5, 64, 5));
		// /tpa asks Bob to let Alice come to him, so accepting moves Alice. /tpahere reverses
		// this, and accepting moves Bob.
		type(alice, "/tpa Bob");
		assertSent(bob, Messages.TPA_RECIEVED1.replace("%player%", "Alice"));
		type(bob, "/tpaccept");
		assertAt(alice, 5, 64, 5);
		assertSent(alice, Messages.TPA_ACCEPT);
		alice.move(at(alice, -5, 64, -5));
		type(alice, "/tpahere Bob");
		assertSent(bob, Messages.TPA_RECIEVED3.replace("%player%", "Alice"));
		type(bob, "/tpaccept");
		assertAt(bob, -5, 64, -5);
		bob.move(at(bob, 9, 64, 9));
		// The newest request decides who moves. Alice goes to Bob at 9 64 9, and Bob stays where
		// he is.
		type(alice, "/tpa Bob");
		type(bob, "/tpaccept");
		assertAt(alice, 9, 64, 9);
		assertAt(bob, 9, 64, 9);
	}

	@Test
	public void requestLastsSixtySeconds() throws Exception {
		CraftPlayer alice = player("Alice", "ess.tpa.send");
		CraftPlayer bob = player("Bob", "ess.tpa.accept");
		CraftPlayer carol = player("Carol", "ess.tpa.send");
		CraftPlayer dave = player("Dave", "ess.tpa.accept");
		CraftPlayer eve = player("Eve", "ess.tpa.send");
		CraftPlayer frank = player("Frank", "ess.tpa.accept");
		type(alice, "/tpa Bob");
		type(carol, "/tpa Dave");
		type(eve, "/tpa Frank");
		// 45 seconds in, all three first requests are still within their 60.
		Thread.sleep(45000);
		type(bob, "/tpaccept");
		assertSent(bob, Messages.TPA_ACCEPT);
		// A second request from the same player lasts its own 60 seconds.
		type(eve, "/tpa Frank");
		// At 62 seconds, Carol's request to Dave, sent at 0, is past 60 and gone. Eve's second
		// request to Frank, sent at 45, is only 17 seconds old and can still be accepted.
		Thread.sleep(17000);
		type(dave, "/tpaccept");
		assertSent(dave, Messages.TPA_NOTHING);
		type(frank, "/tpaccept");
		assertSent(frank, Messages.TPA_ACCEPT);
	}

	@Test
	public void homesAreSetListedDeletedAndKeptAcrossARestart() throws Exception {
		CraftPlayer alice = player("Alice", "ess.home");
		alice.move(at(alice, 1, 64, 1));
		// Without a name the home is called Home. The list line and the later bare /home both rely
		// on that name.
		type(alice, "/sethome");
		assertSent(alice, Messages.HOME_SET.replace("%home%", "Home"));
		alice.move(at(alice, 2, 64, 2));
		type(alice, "/sethome mine");
		type(alice, "/homes");
		assertSent(alice, Messages.PREFIX + "Home, mine");
		type(alice, "/delhome mine");
		assertSent(alice, Messages.HOME_DEL.replace("%home%", "mine"));
		type(alice, "/home mine");
		assertSent(alice, Messages.HOME_NOT_EXISTS);
		// After the restart the player object is built again, and the bare /home still finds Home
		// at 1 64 1, so homes are read back from storage.
		restart();
		alice = player("Alice", "ess.home");
		type(alice, "/home");
		assertAt(alice, 1, 64, 1);
		assertSent(alice, Messages.HOME_TP);
	}

	@Test
	public void spawnFirstJoinAndRespawnThere() {
		CraftPlayer alice = op("Alice");
		// With no spawn set yet, Alice's first join brings the notice that no spawn was found.
		assertSent(alice, "§cNo spawn found!");
		type(alice, "/spawn");
		assertSent(alice, Messages.SPAWN_NOT_EXISTS);
		alice.move(at(alice, 3, 70, 3));
		type(alice, "/setspawn");
		assertSent(alice, Messages.SPAWN_SET);
		alice.move(at(alice, 9, 64, 9));
		type(alice, "/spawn");
		assertAt(alice, 3, 70, 3);
		// Bob's first join after /setspawn places him at the spawn, 3 70 3.
		CraftPlayer bob = player("Bob", "ess.back");
		assertAt(bob, 3, 70, 3);
		bob.move(at(bob, 8, 64, 8));
		// The respawn must not count as a teleport. /back afterwards returns Bob to 8 64 8, where
		// he died, not to the spawn.
		bob.die();
		assertSent(bob, Messages.DEATH_MSG);
		bob.respawn();
		assertAt(bob, 3, 70, 3);
		type(bob, "/back");
		assertAt(bob, 8, 64, 8);
	}

	@Test
	public void flyFeedAndHealForOneselfAndOthers() {
		CraftPlayer alice = op("Alice");
		CraftPlayer bob = player("Bob");
		type(alice, "/fly");
		assertTrue(alice.getAllowFlight());
		assertSent(alice, Messages.CHANGE_FLY_ON);
		type(alice, "/fly Bob");
		assertTrue(bob.getAllowFlight());
		assertSent(alice, Messages.CHANGE_FLY_OTHER.replace("%player%", "Bob"));
		alice.hurt(5);
		bob.hurt(10);
		// After the damage, /feed and /heal bring food and health back to 20, the full values.
		type(alice, "/feed");
		type(alice, "/heal");
		assertEquals(20, alice.getFoodLevel());
		assertEquals(20, alice.getHealth(), 0);
		type(alice, "/feed Bob");
		type(alice, "/heal Bob");
		assertEquals(20, bob.getFoodLevel());
		assertEquals(20, bob.getHealth(), 0);
		assertSent(alice, Messages.HEAL_OTHER.replace("%player%", "Bob"));
	}

	@Test
	public void hatSkullsAndClearInventory() {
		CraftPlayer alice = op("Alice");
		CraftPlayer bob = player("Bob");
		alice.getInventory().setItemInMainHand(new ItemStack(Material.STONE, 64));
		alice.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		// /hat swaps the held stack and the helmet, so the 64 stone goes on the head and the
		// diamond helmet into the hand.
		type(alice, "/hat");
		assertEquals("STONE x64", alice.getInventory().getHelmet().toString());
		assertEquals("DIAMOND_HELMET x1", alice.getInventory().getItemInMainHand().toString());
		type(alice, "/clearinventory");
		// An empty hand reads as AIR while an empty helmet slot reads as null, so the two checks
		// differ.
		assertEquals(Material.AIR, alice.getInventory().getItemInMainHand().getType());
		assertNull(alice.getInventory().getHelmet());
		assertSent(alice, Messages.INV_CLEAR);
		// No name gives the sender's own head, one name gives that head to the sender, and a
		// player followed by a name puts the named head in that player's hand.
		type(alice, "/skull");
		type(alice, "/skull Notch");
		type(alice, "/skull Bob Carl");
		assertEquals("Alice", ((SkullMeta) alice.getInventory().getContents()[0].getItemMeta()).getOwner());
		assertEquals("Notch", ((SkullMeta) alice.getInventory().getContents()[1].getItemMeta()).getOwner());
		assertEquals(3, alice.getInventory().getContents()[1].getDurability());
		assertEquals("Carl", ((SkullMeta) bob.getInventory().getItemInMainHand().getItemMeta()).getOwner());
		type(alice, "/clearinventory Bob");
		assertEquals(Material.AIR, bob.getInventory().getItemInMainHand().getType());
		assertSent(alice, Messages.INV_CLEAR_OTHER.replace("%player%", "Bob"));
	}

	@Test
	public void viewsOpen() {
		CraftPlayer alice = op("Alice");
		player("Bob");
		type(alice, "/invsee Bob");
		assertEquals("Bob's inventory", alice.getOpenView());
		type(alice, "/enderchest");
		assertEquals("Alice's ender chest", alice.getOpenView());
		type(alice, "/enchantingtable");
		assertEquals("an enchanting table", alice.getOpenView());
		type(alice, "/workbench");
		assertEquals("a workbench", alice.getOpenView());
		assertSent(alice, Messages.OPEN_WORK_BENCH);
		// playSound sends the chest sound to Alice alone, and the server here logs it to the
		// console.
		assertSent(server.getConsoleSender(), "[Alice hears] BLOCK_CHEST_OPEN");
	}

	@Test
	public void walkSpeedIsSetPerWorldAndAppliedOnMove() {
		CraftPlayer alice = op("Alice");
		type(alice, "/ws help");
		assertSent(alice, "§7Type §6/ws help §7for the Help Menu");
		type(alice, "/walkspeed setspeed 0.5");
		assertSent(alice, Messages.CHANGE_WALKSPEED);
		alice.move(at(alice, 1, 64, 1));
		assertEquals(0.5F, alice.getWalkSpeed(), 0);
		// After the speed is tied to world_nether, Alice, still in the overworld, is back at 0.2.
		type(alice, "/ws setworld world_nether");
		assertEquals(0.2F, alice.getWalkSpeed(), 0);
		alice.move(new Location(server.getWorld("world_nether"), 1, 64, 1, 0, 0));
		// The assertion follows a move within the nether, not only the change of world, before the
		// stored 0.5 is expected.
		alice.move(new Location(server.getWorld("world_nether"), 2, 64, 1, 0, 0));
		assertEquals(0.5F, alice.getWalkSpeed(), 0);
	}

	@Test
	public void joinWritesTheUserFileAndJoinAndQuitMessagesAreShown() {
		CraftPlayer alice = server.join("Alice");
		YamlConfiguration user = YamlConfiguration.loadConfiguration(
				new File("plugins/Essentials_Light/Userdata", alice.getUniqueId() + ".yml"));
		assertEquals("Alice", user.getString("Name"));
		assertEquals(alice.getUniqueId().toString(), user.getString("UUID"));
		assertSent(server.getConsoleSender(), "[all] §6Welcome Alice on the server!");
		server.quit("Alice");
		assertSent(server.getConsoleSender(), "[all] §eAlice left the game");
		// Her user file now exists, so this second join gets the normal join line instead of the
		// welcome.
		server.join("Alice");
		assertSent(server.getConsoleSender(), "[all] §eAlice joined the game");
	}

	@Test
	public void elevatorGoesDownOnSneakAndUpOnJump() {
		CraftPlayer alice = player("Alice");
		// The elevator exists only when Essentials.Elevator.enabled is true at startup, so this
		// test depends on that default. Pads sit at heights 63 and 57, and Alice starts at 64,
		// just above the upper one.
		pad(alice, 63);
		pad(alice, 57);
		alice.move(at(alice, 0.5, 64, 0.5));
		// After the two sneaks Alice stands at 58, on top of the lower pad. A jump then brings her
		// back to 64.
		alice.sneak();
		alice.sneak();
		assertAt(alice, 0.5, 58, 0.5);
		alice.jump();
		assertAt(alice, 0.5, 64, 0.5);
	}
}
