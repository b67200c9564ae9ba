package com.garvanix.dirtchanger;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class DirtChangerTest {
	static final String REPLY = "\u00A79DirtChanger\u00A78 >> \u00A7";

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
	}

	@Test
	public void unknownWordsOtherCaseAndNonOperatorsAreRefused() throws Exception {
		assertEquals(asList(REPLY + "c That command doesn't exist.", REPLY + "c That command doesn't exist."),
				run(true, "/dirtchanger nope", "/dirtchanger HELP").player.messages);
		assertEquals(asList(REPLY + "c You don't have access to this."), run(false, "/dirtchanger").player.messages);
	}
}
