/*
 * Checks the lucky block battle plugin end to end through scripted sessions: help and the rights
 * check of /LBB, spawns that outlast a new server in the same folder, the sponge gift, the two
 * countdowns, what breaking a sponge rolls, and how deaths in the fight end the round. The tick
 * lines advance the scheduler, so timed steps are read at exact points. assertInOrder and count
 * read the printed text, which each play returns whole.
 */
package de.JalvaLio.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test loads the plugin from its plugin.yml into the stand-in server, types console lines and
 * reads what the server prints.
 */
class LuckyBlockBattle_MainTest {

	/**
	 * The refusal that each /LBB line from a non-operator gets.
	 */
	private static final String NO_RIGHTS = "§8» §cDu hast keine Rechte diesem Command auszuführen!";

	@TempDir
	File root;

	private String play(String script) throws Exception {
		return Server.play(root, new BufferedReader(new StringReader(script)), "target/classes");
	}

	/** Each line is found after the one before it. */
	private static void assertInOrder(String out, String... lines) {
		// Each search starts after the end of the previous match, so a text listed twice must
		// appear twice; the failure message names the position the search began at.
		int at = 0;
		for (String line : lines) {
			int found = out.indexOf(line, at);
			assertTrue(found >= 0, "missing after position " + at + ": " + line);
			at = found + line.length();
		}
	}

	private static int count(String out, String line) {
		// Pattern.quote makes the line literal, since the messages hold | and other regex signs;
		// limit -1 keeps trailing empties, so a match at the very end still counts.
		return out.split(Pattern.quote(line), -1).length - 1;
	}

	@Test
	void helpForOperatorsAndNoRightsForOthers() throws Exception {
		String out = play("join Alice op\njoin Bob\nAlice /LBB\n"
				+ "Bob /LBB\nBob /LBB start\nBob /LBB items\nBob /LBB setarena\nBob /LBB setpvparena\n");
		assertInOrder(out, "[Alice]                        §8»§bLucky-Block-Battle HELP",
				"[Alice] §8»  §e/LBB start", "[Alice] §8»  §e/LBB setpvparena", "[Alice]                        §8»§bLucky-Block-Battle HELP");
		// Bob's five /LBB lines, with or without a subcommand, each get the refusal exactly once.
		assertEquals(5, count(out, "[Bob] " + NO_RIGHTS));
		assertFalse(out.contains("gestartet") || out.contains("gegeben") || out.contains("gesetzt"));
	}

	@Test
	void theSpawnsLastOverARestart() throws Exception {
		// The first session stores both spawns in the config under root; the second is a new
		// server in the same folder, so it can only find them through that file.
		play("join Alice op\nmove Alice world 10 70 -5\nAlice /LBB setarena\n"
				+ "move Alice world 100 50 100.5\nAlice /LBB setpvparena\n");
		// 7600 ticks cover both countdowns (200 + 7400, as the start test times them), so both the
		// arena and the PvP arena teleport have happened.
		String out = play("join Alice op\nAlice /LBB start\ntick 7600\n");
		assertInOrder(out, "[Alice] at world 10 70 -5", "[Alice] at world 100 50 100.5");
	}

	@Test
	void itemsGiveEveryPlayer32Sponges() throws Exception {
		String out = play("join Alice op\njoin Bob\nAlice /LBB items\ninv Alice\ninv Bob\n");
		assertTrue(out.contains("[Alice] §8» §aDu hast jedem Spieler erfolgreich 32 Luckyblöcke gegeben."));
		// Both inventories are printed one right after the other, so each player's slot 0 line
		// sits directly below Alice's.
		assertTrue(out.contains("[Alice] 0: SPONGE x32\n[Bob] 0: SPONGE x32"));
	}

	@Test
	void startRunsBothCountdownsOnceAndTurnsPvpOn() throws Exception {
		// Two items commands leave 64 sponges before the start, and the second start must be
		// refused; splitting the ticks at 199|200 and 7599|7600 reads the inventory just before
		// each countdown ends, and 32 sponges just before PvP turns on.
		String out = play("join Alice op\nAlice /LBB items\nAlice /LBB items\nAlice /LBB start\nAlice /LBB start\n"
				+ "tick 199\ninv Alice\ntick 1\ninv Alice\ntick 7399\ninv Alice\ntick 1\n");
		assertInOrder(out, "[Alice] §8» §eLucky-Block-Battle gestartet.", "[Alice] sound ENDERDRAGON_GROWL",
				"[Alice] title §aLucky-Block-Battle | §estartet in 10 sekunden...",
				"[Alice] tab §aLucky-Block-Battle by ExampleDev | §eStartet...",
				"[Alice] §8» §aLucky-Block-Battle startet in 10 sekunden...",
				"[Alice] §8» §cLucky-Block-Battle ist bereits gestartet.", "[world] pvp false",
				"startet in 5 Sekunden...", "startet in 3 Sekunden...", "startet in 2 Sekunden...", "startet in 1 Sekunden...",
				"[Alice] 0: SPONGE x64", "[Alice] §8» §aViel Glück ;D", "[Alice] tab §aLucky-Block-Battle by ExampleDev | §eKampf startet in: §a360",
				"Kampf startet in 6 Minuten", "Kampf startet in 3 Minuten", "Kampf startet in 2 Minuten", "Kampf startet in 1 Minute",
				"Kampf startet in 30 Sekunden", "Kampf startet in 20 Sekunden", "Kampf startet in 15 Sekunden", "Kampf startet in 10 Sekunden",
				"Kampf startet in 5 Sekunden", "Kampf startet in 3 Sekunden", "Kampf startet in 2 Sekunden", "Kampf startet in 1 Sekunde",
				"[Alice] tab §aLucky-Block-Battle by ExampleDev | §eKampf startet in: §a0", "[Alice] §8» §cVorbereitung...",
				"[Alice] 0: SPONGE x32", "[Alice] §8» §aViel Glück...", "[world] pvp true");
		// The sponges of the start were cleared away at 0, where the 32 new ones came.
		assertTrue(out.indexOf("[Alice] 0: SPONGE x32") > out.indexOf("[Alice] §8» §aViel Glück ;D"));
		// The fight countdown must stop once PvP is on: a single switch, and no count below zero.
		assertEquals(1, count(out, "[world] pvp true"));
		assertFalse(out.contains("Kampf startet in: §a-1"));
		// No spawn was set, so nobody was moved.
		assertFalse(out.contains("[Alice] at "));
	}

	@Test
	void aBrokenSpongeRollsAnOutcomeAboveItAndOtherBlocksNone() throws Exception {
		// Block 0 is a diamond block, which must only turn to air; blocks 1 to 100 are sponges,
		// each set and broken once.
		StringBuilder script = new StringBuilder("join Alice op\nsetblock world 0 60 0 DIAMOND_BLOCK\nbreak Alice 0 60 0\n");
		for (int x = 1; x <= 100; x++) {
			script.append("setblock world ").append(x).append(" 60 0 SPONGE\nbreak Alice ").append(x).append(" 60 0\n");
		}
		String out = play(script.toString());
		// The diamond block's AIR line is followed straight by the next setblock, so breaking it
		// rolled nothing.
		assertTrue(out.contains("[world] 0 60 0 AIR\n[world] 1 60 0 SPONGE"));
		// Each match is a sponge's AIR line directly followed by one outcome: a block one above it
		// (\1 repeats the x), an item with a name and lore dropped one above it, or the two
		// unlucky messages; 100 matches means every sponge break produced one.
		Matcher outcome = Pattern.compile("\\[world\\] (\\d+) 60 0 AIR\n(\\[world\\] \\1 61 0 \\w+|\\[world\\] drop (\\w+) x(\\d+) \"[^\"]+\" (\\w+ \\d+ )*lore \\[[^,\\]]+\\] at \\1 61 0"
				+ "|\\[Alice\\] §8» §cUNLUCKY!!!\n\\[Alice\\] §8» §eAlice §chat heute kein glück O;)").matcher(out);
		int rolls = 0;
		while (outcome.find()) {
			rolls++;
		}
		assertEquals(100, rolls);
		assertTrue(out.contains("[world] drop"));
	}

	@Test
	void deathsInTheRoundEndItWithTheKillerAsWinner() throws Exception {
		// Dave has left before the start and Carl's first death comes before it, so only Alice,
		// Bob and Carl are in the round, and Alice wins once both others die; the two spawns are
		// distinct points so the teleports can be told apart, and 9000 ticks is past the 7600 the
		// countdowns take.
		String out = play("join Alice op\njoin Bob\njoin Carl\njoin Dave\nquit Dave\nkill Carl Bob\n"
				+ "move Alice world 10 70 -5\nAlice /LBB setarena\nmove Alice world 100 50 100\nAlice /LBB setpvparena\n"
				+ "Alice /LBB start\ntick 9000\nkill Carl Alice\nkill Bob Alice\n");
		// Before the round a death is only a death.
		assertTrue(out.contains("[console] Carl was slain by Bob"));
		// Everything from PvP turning on belongs to the round; Carl's earlier death is cut off
		// here.
		int round = out.indexOf("[world] pvp true");
		assertTrue(round >= 0, "the round never began");
		String deaths = out.substring(round);
		// A dead player becomes a spectator and is moved to the PvP arena spawn; the winner is
		// named only after the last opponent has become a spectator.
		assertInOrder(deaths, "[Carl] gamemode SPECTATOR", "[Carl] at world 100 50 100",
				"[Alice] §8» §eCarl §7wurde von §cAlice §7getötet.", "[Carl] §8» §eCarl §7wurde von §cAlice §7getötet.",
				"[Bob] gamemode SPECTATOR", "[Alice] §8» §aAlice §ehat die Lucky-Block-Battle Runde gewonnen.",
				"[Alice] sound GHAST_FIREBALL", "[Alice] at world 10 70 -5", "[Alice] title §aAlice | §ehat das Lucky-Block.Battle gewonnen.",
				"[Alice] tab §aLucky-Block-Battle by BlockSmith | §eGewinner: §aAlice",
				"[Alice] §8» §4§lBEVOR IHR DIE NÄCHSTE RUNDE STARTET. RESTARTET BITTE DEN SERVER!!!", "[Alice] gamemode SURVIVAL");
		assertTrue(deaths.indexOf("gewonnen") > deaths.indexOf("[Bob] gamemode SPECTATOR"));
		assertTrue(deaths.contains("[Carl] gamemode SURVIVAL") && deaths.contains("[Bob] gamemode SURVIVAL"));
		assertTrue(deaths.contains("[console] §8» §eBob §7wurde von §cAlice §7getötet."));
		// Three copies, one for each player still online, since Dave has quit.
		assertEquals(3, count(deaths, "Runde gewonnen."));
		// Bob returns to survival only after his spectator switch, when the round is reset.
		assertTrue(deaths.lastIndexOf("[Bob] gamemode SPECTATOR") < deaths.indexOf("[Bob] gamemode SURVIVAL"));

		// A fall has no killer; the round still ends, naming no winner.
		String fall = play("join Alice op\njoin Bob\nAlice /LBB start\ntick 7600\nkill Bob\n");
		assertInOrder(fall, "[world] pvp true", "[Bob] gamemode SPECTATOR", "[Bob] at world 100 50 100", "[Alice] at world 10 70 -5",
				"RESTARTET BITTE DEN SERVER!!!", "[Bob] gamemode SURVIVAL", "[console] Bob died");
		assertFalse(fall.contains("gewonnen"));
	}

	@Test
	void everyPlayerGetsEachStepOnceASecondAndTheStart() throws Exception {
		// With two players each countdown line must reach both in turn, and Bob still holds 64
		// sponges one tick before the start.
		String out = play("join Alice op\njoin Bob\nAlice /LBB items\nAlice /LBB items\nAlice /LBB start\n"
				+ "tick 199\ninv Bob\ntick 1\ninv Alice\ninv Bob\n");
		assertInOrder(out, "[Alice] §8» §aLucky-Block-Battle startet in 5 Sekunden...", "[Bob] §8» §aLucky-Block-Battle startet in 5 Sekunden...",
				"[Alice] §8» §aLucky-Block-Battle startet in 1 Sekunden...", "[Bob] §8» §aLucky-Block-Battle startet in 1 Sekunden...",
				"[Bob] 0: SPONGE x64", "[Alice] §8» §aViel Glück ;D", "[Bob] §8» §aViel Glück ;D", "[Alice] 0: SPONGE x32", "[Bob] 0: SPONGE x32");
		// The start message comes once per player, not once per tick.
		assertEquals(2, count(out, "Viel Glück ;D"));
	}
}
