/*
 * Checks the random-winner command through scripted sessions: the start banner comes before the
 * stop banner, a player who has quit is never drawn, only an operator or the console gets a
 * result, and the console is told when nobody is online. Each test hands its script to play, which
 * builds a fresh server in the temporary folder and returns the whole printed text.
 */
package de.JalvaLio.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test loads the plugin from its plugin.yml into the stand-in server, types console lines and
 * reads what the server prints.
 */
class Random_MainTest {

	/**
	 * JUnit gives each test its own empty folder, so the plugin data written in one test never
	 * reaches another.
	 */
	@TempDir
	File root;

	private String play(String script) throws Exception {
		return Server.play(root, new BufferedReader(new StringReader(script)), "target/classes");
	}

	/**
	 * Builds TIMES copies of LINE, each ending in a newline, so one command can be typed many
	 * times in a script; zero gives an empty string.
	 */
	private static String repeat(String line, int times) {
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < times; i++) {
			lines.append(line).append('\n');
		}
		return lines.toString();
	}

	@Test
	void startAndStopPrintTheBanners() throws Exception {
		String out = play("stop\n");
		assertTrue(out.indexOf("System wird gestartet!") < out.indexOf("System wird gestoppt!"));
		// The banner is the very first output, so it is printed when the plugin is enabled, before
		// any script line runs.
		assertTrue(out.startsWith("*------------------* System by BlockSmith *------------------*"));
	}

	@Test
	void aQuitTakesTheNameOutOfTheDraw() throws Exception {
		String out = play("join Alice\njoin Bob\nquit Alice\n" + repeat("/Random", 20));
		// Splitting with limit -1 keeps empty trailing pieces, so the piece count minus one is the
		// number of matches; 20 means every draw reached Bob and named him.
		assertEquals(20, out.split("\\[Bob\\] §eRandom §7\\| §aGewonnen hat:§e Bob", -1).length - 1);
		assertFalse(out.contains("Gewonnen hat:§e Alice"));
	}

	@Test
	void anOperatorDrawsAmongThePlayersAndOthersMayNot() throws Exception {
		String out = play("join Alice op\njoin Bob\n" + repeat("Alice /Random", 40) + "Bob /Random\n");
		assertTrue(out.contains("[Bob] §eRandom §7| §aGewonnen hat:§e Alice"));
		assertTrue(out.contains("[Alice] §eRandom §7| §aGewonnen hat:§e Bob"));
		assertTrue(out.contains("[Bob] §eRandom §7| §cDu darfst diesen Command nicht benutzen!"));
		// Forty operator draws, each seen by Alice, Bob and the console, give 40 * 3 = 120
		// results; Bob's refused try adds none.
		assertEquals(40 * 3, out.split("Gewonnen hat:", -1).length - 1);
	}

	@Test
	void theConsoleDrawsForEveryoneOrSaysNobodyIsOnline() throws Exception {
		// The lower-case /random must reach the same command, since the console's result after it
		// is checked.
		String out = play("/Random\njoin Alice\n/random\n");
		assertTrue(out.contains("[console] §eRandom §7| §cEs ist derzeit kein Spieler Online!"));
		assertTrue(out.contains("[Alice] §eRandom §7| §aGewonnen hat:§e Alice"));
		assertTrue(out.contains("[console] §eRandom §7| §aGewonnen hat:§e Alice"));
	}
}
