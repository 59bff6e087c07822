/*
 * Enables the plugin through Host from the plugin.yml on the test class path, has a player type
 * each /guiopener subcommand, and checks what opened and which chat lines came back. The type
 * helper joins Alex with exactly the given permission nodes before running the line, so passing
 * none tests the refusal path. Results are read from the public messages and open fields that
 * Player and ConsoleCommandSender fill in.
 */
package me.teach.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.junit.jupiter.api.Test;

import stubs.Host;

/**
 * Runs the plugin as the stand-in host loads it from plugin.yml; Alex types each command holding the given nodes.
 */
class GuiOpenerTest {

	/**
	 * Each expected line starts with this prefix, compared character for character including its §
	 * codes.
	 */
	private static final String PREFIX = "§b[§aGUI§4Opener§b] ";
	private final Host host;

	GuiOpenerTest() throws Exception {
		// JUnit makes a new instance per test, and the Host constructor empties Bukkit.players, so
		// no test sees another's players.
		host = new Host(getClass().getClassLoader());
	}

	/**
	 * Bukkit.players is keyed by lower-case name, so Alex replaces any earlier Alex and the
	 * command runs as the returned player.
	 */
	private Player type(String command, String... permissions) {
		Player alex = host.join("Alex", permissions);
		host.run("Alex " + command);
		return alex;
	}

	@Test
	void startsAndStopsWithItsVersion() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// A second Host is built because the field's Host printed its start line before the
			// redirect; stop adds the onDisable line.
			new Host(getClass().getClassLoader()).stop();
		} finally {
			System.setOut(console);
		}
		// Exactly two lines means enabling and disabling print nothing else to standard output.
		assertEquals(List.of("[GUIOpener] Started Guiopener with version 1.0.", "[GUIOpener] Stopped Guiopener with version 1.0."),
				out.toString().lines().toList());
	}

	@Test
	void infoText() {
		List<String> messages = type("/guiopener", "guiopener.msg").messages;
		assertEquals(12, messages.size());
		assertEquals(PREFIX + "/guiopener aliases - See all command and arguments aliases.", messages.get(10));
	}

	@Test
	void workbench() {
		Player alex = type("/guiopener workbench", "guiopener.workbench");
		assertEquals(InventoryType.WORKBENCH, alex.open.getType());
		assertEquals(List.of(PREFIX + "Here is your §4workbench!"), alex.messages);
	}

	@Test
	void enchant() {
		Player alex = type("/guiopener enchant", "guiopener.enchant");
		assertEquals(InventoryType.ENCHANTING, alex.open.getType());
		assertEquals(List.of(PREFIX + "Here is your §4enchantmenttable!"), alex.messages);
	}

	@Test
	void permissionList() {
		List<String> messages = type("/guiopener permission", "guiopener.permission").messages;
		assertEquals(10, messages.size());
		assertEquals(PREFIX + "guiopener.aliases - Permission to see all aliases.", messages.get(8));
	}

	@Test
	void enderChestIsThePlayersOwn() {
		Player alex = type("/guiopener enderchest", "guiopener.enderchest");
		// Identity, not just type: the plugin must open the player's own ender chest object.
		assertSame(alex.getEnderChest(), alex.open);
		assertEquals(List.of(PREFIX + "Here is your §4enderchest!"), alex.messages);
	}

	@Test
	void trash() {
		Player alex = type("/guiopener trash", "guiopener.trash");
		assertEquals(9, alex.open.getSize());
		assertEquals("Trash", alex.open.getTitle());
		assertEquals(List.of(PREFIX + "Here is your §4trashbin!"), alex.messages);
	}

	@Test
	void aliasesList() {
		List<String> messages = type("/guiopener aliases", "guiopener.aliases").messages;
		assertEquals(11, messages.size());
		assertEquals(PREFIX + "/guiopener | /gui | /g", messages.get(4));
	}

	@Test
	void playerOpensTheTargetsInventory() {
		Player bob = host.join("Bob");
		// The lower-case bob still finds Bob because Bukkit.getPlayer lower-cases the name, and
		// the expected reply uses the name he joined with.
		Player alex = type("/guiopener player bob", "guiopener.player");
		assertSame(bob.getInventory(), alex.open);
		assertEquals(List.of(PREFIX + "You sucessfully opened the inventory of Bob!"), alex.messages);
	}

	@Test
	void withoutTheNodeNothingOpens() {
		Player alex = type("/guiopener enderchest");
		assertNull(alex.open);
		assertEquals(List.of(PREFIX + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enderchest"),
				alex.messages);
	}

	@Test
	void commandAndSubcommandAliases() {
		for (String command : List.of("/g w", "/gui w")) {
			// Host.run matches g and gui case-insensitively as plugin.yml aliases of guiopener and
			// hands w to the plugin as its first argument; the command string labels a failure.
			assertEquals(InventoryType.WORKBENCH, type(command, "guiopener.workbench").open.getType(), command);
		}
	}

	@Test
	void playerWithoutAnOnlineTarget() {
		assertEquals(List.of(PREFIX + "Wrong usage: Type in /guiopener player <playername>"),
				type("/guiopener player", "guiopener.player").messages);
		// Each type call joins a fresh Alex, so this list holds only the reply to the second line.
		assertEquals(List.of(PREFIX + "The player is not online!"), type("/guiopener player Bob", "guiopener.player").messages);
	}

	@Test
	void consoleIsToldOnlyAPlayerCan() {
		host.run("console /guiopener workbench");
		// The console holds every node, so this refusal comes from the sender not being a Player,
		// not from a permission check.
		assertEquals(List.of(PREFIX + "§4Sorry, but only a player can do that!"), host.console.messages);
	}
}
