/*
 * Each test runs on a fresh server with an empty plugins folder, drives the plug-in through typed
 * commands and player actions, and then checks what was sent in server.output along with the
 * resulting position, game mode, world state or config value. Together the tests pin down limits,
 * input checks, permission and console refusals, and the teleport-request and elevator edge cases.
 */
package com.tellevik.essentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.Test;

/** The rules and error paths that the commands and listeners rest on. */
public class RulesTest extends PluginTest {

	@Test
	public void homeLimitFollowsTheRankAndAnExistingHomeMayBeOverwritten() {
		CraftPlayer alice = player("Alice", "ess.home");
		// With only ess.home the limit is 3, so the fourth /sethome (d) draws HOME_MAX_REACHED
		// with %amount% 3.
		for (String home : new String[] {"a", "b", "c", "d"}) type(alice, "/sethome " + home);
		assertSent(alice, Messages.HOME_MAX_REACHED.replace("%amount%", "3"));
		alice.move(at(alice, 7, 64, 7));
		// At the limit, setting an existing name is still allowed and overwrites it, so /home a
		// lands at 7 64 7 rather than the spawn.
		type(alice, "/sethome a");
		type(alice, "/home a");
		assertAt(alice, 7, 64, 7);
		CraftPlayer bob = player("Bob", "ess.home.premium");
		// ess.home.premium raises the limit to 5: e, the fifth, is set and f is refused.
		for (String home : new String[] {"a", "b", "c", "d", "e", "f"}) type(bob, "/sethome " + home);
		assertSent(bob, Messages.HOME_SET.replace("%home%", "e"));
		assertNotSent(bob, Messages.HOME_SET.replace("%home%", "f"));
		assertSent(bob, Messages.HOME_MAX_REACHED.replace("%amount%", "5"));
	}

	@Test
	public void teleportToCoordinatesOutOfRangeOrNotWholeNumbersIsRefused() {
		CraftPlayer alice = op("Alice");
		// 30000001 is past the accepted coordinate range, and 1.5 is not a whole number, so
		// neither teleport moves Alice off the spawn at 0.5 64 0.5.
		type(alice, "/tp 1 30000001 1");
		assertSent(alice, Messages.INVALID_LOC);
		type(alice, "/tp 1.5 64 1");
		assertSent(alice, Messages.INVALID_INT);
		assertAt(alice, 0.5, 64, 0.5);
	}

	@Test
	public void walkSpeedOutsideTheAcceptedValuesIsRefusedAndResetInTheConfig() {
		CraftPlayer alice = op("Alice");
		type(alice, "/ws setspeed 0.25");
		assertSent(alice, Messages.INVALID_WALKSPEED);
		// A refused speed leaves the configured value at 0.2.
		type(alice, "/ws setspeed 1.5");
		assertEquals(0.2, plugin.getConfig().getDouble("Essentials.WalkSpeed.speed"), 0);
		// This writes an invalid speed straight into the config, bypassing the command; the next
		// move is what makes the plug-in report it on the console and put 0.2 back.
		plugin.getConfig().set("Essentials.WalkSpeed.speed", 2);
		alice.move(at(alice, 1, 64, 1));
		assertSent(server.getConsoleSender(), "§8[§6WalkSpeed§8] §cThe WalkSpeed maximum is 1 and the minimum is 0!");
		assertEquals(0.2, plugin.getConfig().getDouble("Essentials.WalkSpeed.speed"), 0);
	}

	@Test
	public void gameModeNeedsAKnownModeAndAtMostAPlayer() {
		CraftPlayer alice = op("Alice");
		type(alice, "/gm");
		assertSent(alice, Messages.NEED_MORE_ARGS);
		type(alice, "/gm flying");
		assertSent(alice, Messages.UNKOWN_ARG_GM);
		type(alice, "/gm 4");
		// Two player names is one argument too many; together with the missing and unknown modes
		// before it, none of these calls changes Alice from SURVIVAL.
		type(alice, "/gm creative Alice Bob");
		assertSent(alice, Messages.UNKNOWN_ARG);
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	@Test
	public void consoleOfflineNamesAndMissingPermissionsAreRefused() {
		CraftPlayer alice = player("Alice", "ess.gm");
		type(server.getConsoleSender(), "/day");
		assertSent(server.getConsoleSender(), Messages.CONSOLE_BEPLAYER);
		type(alice, "/storm");
		assertSent(alice, Messages.NO_PERM);
		assertFalse(alice.getWorld().hasStorm());
		// Clearing the output makes sure the next NO_PERM match comes from /workbench and not from
		// the earlier /storm.
		server.output.clear();
		type(alice, "/workbench");
		assertSent(alice, Messages.NO_PERM);
		assertEquals("nothing", alice.getOpenView());
		// With ess.gm.others the permission check passes, so the plug-in gets as far as looking up
		// Bob, who has never joined.
		server.grant("Alice", "ess.gm.others");
		type(alice, "/gm creative Bob");
		assertSent(alice, Messages.PLAYER_OFFLINE.replace("%player%", "Bob"));
	}

	@Test
	public void backWithNothingStored() {
		CraftPlayer alice = op("Alice");
		type(alice, "/back");
		assertSent(alice, Messages.BACK_UNKNOWN);
	}

	@Test
	public void requestDeniedOrAcceptedAfterTheRequesterLeft() {
		CraftPlayer alice = op("Alice");
		CraftPlayer bob = op("Bob");
		// Moving Bob away from the spawn makes any teleport to him show up in Alice's position.
		bob.move(at(bob, 5, 64, 5));
		type(alice, "/tpa Bob");
		type(bob, "/tpdeny");
		assertSent(alice, Messages.TPA_DENY_REQUESTER.replace("%player%", "Bob"));
		type(bob, "/tpaccept");
		assertSent(bob, Messages.TPA_NOTHING);
		assertAt(alice, 0.5, 64, 0.5);
		type(alice, "/tpa Bob");
		server.quit("Alice");
		type(bob, "/tpaccept");
		// Refused with PLAYER_OFFLINE, or with TPA_NOTHING once the expiry thread saw Alice leave.
		assertNotSent(bob, Messages.TPA_ACCEPT);
		assertAt(alice, 0.5, 64, 0.5);
	}

	@Test
	public void elevatorStaysWithNoPadInReachOrABlockedPad() {
		CraftPlayer alice = player("Alice");
		pad(alice, 63);
		pad(alice, 51);
		pad(alice, 73);
		alice.getWorld().getBlockAt(0, 75, 0).setType(Material.STONE);
		// Alice stands in the carpet block of the pad at 63. The pad at 51 is 12 blocks lower and
		// is expected to be out of reach, and the one at 73 has stone at 75, directly above its
		// carpet, so it counts as blocked.
		alice.move(at(alice, 0.5, 64, 0.5));
		alice.sneak();
		alice.sneak();
		alice.jump();
		assertAt(alice, 0.5, 64, 0.5);
	}
}
