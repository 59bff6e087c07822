/*
 * Loads the plugin through Host from the plugin.yml on the test class path, has a player type each
 * /guiopener subcommand, and checks the opened inventory and the chat lines sent back. The type
 * helper joins Alex holding exactly the given nodes before running the line, so a call with none
 * checks the refusal. Results come from the public messages and open fields of Player and
 * ConsoleCommandSender.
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
	 * Every expected line starts with this prefix, compared exactly, § codes included.
	 */
	private static final String PREFIX = "§b[§aGUI§4Opener§b] ";
	private final Host host;

	GuiOpenerTest() throws Exception {
		// JUnit makes a new instance per test and the Host constructor clears Bukkit.players, so
		// each test starts with no players.
		host = new Host(getClass().getClassLoader());
	}

	/**
	 * A later join under the same lower-case name replaces the earlier player, so the returned
	 * Alex is the one the command ran as.
	 */
	private Player type(String command, String... permissions) {
		Player alex = host.join("Alex", permissions);
		host.run("Alex " + command);
		return alex;
	}

	@Test
	void startsWithItsVersion() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			// A second Host is built because the field's Host printed its start line before the
			// redirect; it is never stopped, so only the start line is captured.
			new Host(getClass().getClassLoader());
		} finally {
			System.setOut(console);
		}
		// trim drops the line break println adds, and comparing one whole line means enabling
		// prints nothing else.
		assertEquals("[GUIOpener] Started Guiopener with version 1.0.", out.toString().trim());
	}

	@Test
	void infoText() {
		List<String> messages = type("/guiopener", "guiopener.msg").messages;
		assertEquals(13, messages.size());
		// Index 10 is the eleventh of the thirteen lines.
		assertEquals(PREFIX + "/guiopener player <player> - Opens the inventory of a player! §6[NEW]", messages.get(10));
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
		assertEquals(11, messages.size());
		assertEquals(PREFIX + "guiopener.brewing - Permission to open a brewing stand.", messages.get(6));
	}

	@Test
	void enderChestIsThePlayersOwn() {
		Player alex = type("/guiopener enderchest", "guiopener.enderchest");
		// assertSame checks identity: the player's own ender chest object must be the one opened.
		assertSame(alex.getEnderChest(), alex.open);
		assertEquals(List.of(PREFIX + "Here is your §4enderchest!"), alex.messages);
	}

	@Test
	void furnace() {
		Player alex = type("/guiopener furnace", "guiopener.furnace");
		assertEquals(InventoryType.FURNACE, alex.open.getType());
		assertEquals(List.of(PREFIX + "Here is your §4furnace!"), alex.messages);
	}

	@Test
	void brewing() {
		Player alex = type("/guiopener brewing", "guiopener.brewing");
		assertEquals(InventoryType.BREWING, alex.open.getType());
		assertEquals(List.of(PREFIX + "Here is your §4brewing stand!"), alex.messages);
	}

	@Test
	void trash() {
		Player alex = type("/guiopener trash", "guiopener.trash");
		assertEquals(9, alex.open.getSize());
		assertEquals("Trash", alex.open.getTitle());
		assertEquals(List.of(PREFIX + "Here is your §4trashbin!"), alex.messages);
	}

	@Test
	void playerOpensTheTargetsInventory() {
		Player bob = host.join("Bob");
		// Bukkit.getPlayer lower-cases its argument, so bob finds the player who joined as Bob,
		// and the expected reply uses his joined name.
		Player alex = type("/guiopener player bob", "guiopener.player");
		assertSame(bob.getInventory(), alex.open);
		assertEquals(List.of(PREFIX + "You sucessfully opened the inventory of Bob!"), alex.messages);
	}

	@Test
	void withoutTheNodeNothingOpens() {
		// With no nodes Alex's permission set is empty, so hasPermission is false for every node.
		Player alex = type("/guiopener furnace");
		assertNull(alex.open);
		assertEquals(List.of(PREFIX + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.furnace"),
				alex.messages);
	}

	@Test
	void playerWithoutAnOnlineTarget() {
		// Bob never joined, so Bukkit.getPlayer finds no one under that name.
		assertEquals(List.of(PREFIX + "Sorry, but your target Bob is either not a player or not online."),
				type("/guiopener player Bob", "guiopener.player").messages);
	}

	@Test
	void consoleIsToldOnlyAPlayerCan() {
		host.run("console /guiopener workbench");
		// The console holds every node, so this refusal comes from the sender not being a Player.
		assertEquals(List.of(PREFIX + "§4Sorry, but only a player can do that!"), host.console.messages);
	}
}
