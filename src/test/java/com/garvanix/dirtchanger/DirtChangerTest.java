/*
 * Runs the DirtChanger plug-in through the stub Server, which loads the main class named in
 * plugin.yml, enables it and feeds it typed lines. Slash lines become onCommand calls and "click x
 * y z FACE" lines become right-click events. Each test then checks the player's recorded messages
 * or the stub world's block types.
 */
package com.garvanix.dirtchanger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class DirtChangerTest {
	/**
	 * Blue name, dark-gray arrow, then a bare section sign, so the next letter picks the colour: a
	 * is green for success and c is red for refusal.
	 */
	static final String REPLY = "\u00A79DirtChanger\u00A78 >> \u00A7";

	/**
	 * Each call builds a new server, so every run starts from a fresh flat world with dirt below y
	 * 64.
	 */
	static Server run(boolean op, String... lines) throws Exception {
		Server server = new Server(op);
		for (String line : lines) {
			server.type(line);
		}
		return server;
	}

	@Test
	public void commandTellsVersionHintAuthorsAndWebsite() throws Exception {
		assertEquals(asList(REPLY + "aDirtChanger 0.1.0 is enabled.", REPLY + "aHint: Right-click a grass block with a stick.",
				REPLY + "aCreated by Corvane, tealfox42, Quillmarsh.", REPLY + "aVisit: http://corvane.example/"),
				run(true, "/dirtchanger", "/dirtchanger help", "/dirtchanger author", "/DirtChanger corvane").player.messages);
		final StringBuilder console = new StringBuilder();
		// Calls onCommand directly with a sender that no Server ever set up, so the plain reply
		// must not need one.
		new DirtChanger().onCommand(new CommandSender() {
			public boolean hasPermission(String name) {
				return true;
			}

			public void sendMessage(String message) {
				console.append(message);
			}
		}, new Command("dirtchanger"), "dirtchanger", new String[0]);
		assertEquals(REPLY + "aDirtChanger 0.1.0 is enabled.", console.toString());
	}

	@Test
	public void unknownWordsOtherCaseAndNonOperatorsAreRefused() throws Exception {
		// Only the label ignores case, so the argument HELP is refused while help is accepted.
		assertEquals(asList(REPLY + "c That command doesn't exist.", REPLY + "c That command doesn't exist."),
				run(true, "/dirtchanger nope", "/dirtchanger HELP").player.messages);
		assertEquals(asList(REPLY + "c You don't have access to this."), run(false, "/dirtchanger").player.messages);
	}

	@Test
	public void stickClickTurnsDirtIntoGrassInThePlaneOfTheFace() throws Exception {
		Server server = run(true, "click 0 63 0 UP", "click 5 63 0 EAST");
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				// x*x < 4 holds only for -1..1, so clicking the top of (0,63,0) greens the 3x3
				// square around it, which is 9 blocks.
				assertEquals(x * x < 4 && z * z < 4 ? Material.GRASS : Material.DIRT, server.world.getBlockAt(x, 63, z).getType());
			}
		}
		// The EAST click covers the x = 5 plane over y 62..64 and z -1..1, and y 64 is air, which
		// leaves 6 dirts.
		assertEquals(Material.GRASS, server.world.getBlockAt(5, 62, 1).getType());
		server.world.getBlockAt(1, 63, 0).setType(Material.DIRT);
		// (1,63,0) lies outside that plane and those six are already grass, so this click reports
		// 0.
		server.type("click 5 63 0 EAST");
		String done = REPLY + "aSuccessfully transformed %d dirt(s) into grass!";
		assertEquals(asList(String.format(done, 9), String.format(done, 6), String.format(done, 0)), server.player.messages);
	}

	@Test
	public void nonOperatorsAndLeftClicksChangeNothing() throws Exception {
		Server guest = run(false, "click 0 63 0 UP");
		assertEquals(asList(REPLY + "c You don't have access to this."), guest.player.messages);
		Server server = new Server(true);
		// Server.type only makes right clicks, so the left click goes straight to callEvent.
		server.getPluginManager().callEvent(new PlayerInteractEvent(server.player, Action.LEFT_CLICK_BLOCK, server.world.getBlockAt(0, 63, 0), BlockFace.UP));
		assertEquals(asList(), server.player.messages);
	}
}
