/*
 * Checks the world-list plugin through scripted sessions: the config it writes and rereads, the
 * silent join with heal and menu book, the /add, /delete and /worldsystem commands, the book's
 * menu and clicks in it, and the silent quit. config, readConfig and writeConfig reach the
 * plugin's config.yml under the temporary root, so a test can seed or edit the file before a
 * session, between sessions, or once in the middle of one.
 */
package de.jalvalio.worldsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test loads the plugin from its plugin.yml into the stand-in server, types console lines and
 * reads what the server prints.
 */
class WorldSystemTest {

	private static final String PREFIX = "§aWorldSystem §8| §7";

	@TempDir
	File root;

	private String play(String script) throws Exception {
		return Server.play(root, new BufferedReader(new StringReader(script)), "target/classes");
	}

	/**
	 * Plugins keep their data under ROOT/plugins/NAME, here plugins/WorldSystem.
	 */
	private Path config() {
		return root.toPath().resolve("plugins/WorldSystem/config.yml");
	}

	private String readConfig() throws IOException {
		return new String(Files.readAllBytes(config()), StandardCharsets.UTF_8);
	}

	private void writeConfig(String text) throws IOException {
		// The folder does not exist before the first session, so it is made before writing.
		Files.createDirectories(config().getParent());
		Files.write(config(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static int count(String out, String line) {
		return out.split(Pattern.quote(line), -1).length - 1;
	}

	@Test
	void startWritesEveryDefaultAndTheNextStartUsesTheEditedFile() throws Exception {
		// An empty script only enables and disables the plugin, which is enough to write the
		// defaults.
		play("");
		String config = readConfig();
		for (String key : new String[] {"spawn_world: world", "prefix: ", "successaddedworld: ", "successdeleteworld: ",
				"teleportedtoworld: ", "teleportedtospawn: ", "onlygiveitemtoops: true", "clearchatonjoin: false"}) {
			assertTrue(config.contains(key), key);
		}
		// (?m) lets ^ and $ match at each line, so only the successaddedworld line is replaced;
		// the next start must read it and fill %worldname% with lobby.
		writeConfig(config.replaceAll("(?m)^successaddedworld: .*$", "successaddedworld: 'Neu: %worldname%'"));
		assertTrue(play("join Alice op\nAlice /add lobby\n").contains("[Alice] " + PREFIX + "Neu: lobby"));
	}

	@Test
	void aJoinIsSilentHealsAndGivesOperatorsTheBook() throws Exception {
		String book = "4: BOOK x1 \"§eTeleporter\" DURABILITY 3";
		String out = play("join Alice op\njoin Bob\ntick 5\ninv Alice\ninv Bob\n");
		assertFalse(out.contains("joined the game"));
		assertTrue(out.contains("[Alice] health 20 food 20"));
		assertTrue(out.contains("[Alice] " + book));
		assertFalse(out.contains("[Bob] " + book));
		assertEquals(0, count(out, "[Alice] \n"));

		// Both switches flipped: the book now goes to non-operators too, and the chat is cleared
		// on join.
		writeConfig(readConfig().replace("onlygiveitemtoops: true", "onlygiveitemtoops: false").replace("clearchatonjoin: false", "clearchatonjoin: true"));
		// After four ticks the book is already there; the 128 blank lines of the chat clear only
		// come with the fifth.
		out = play("join Bob\ntick 4\ninv Bob\ntick 1\n");
		assertTrue(out.contains("[Bob] " + book));
		assertTrue(out.indexOf("[Bob] \n") > out.indexOf(book));
		assertEquals(128, count(out, "[Bob] \n"));
	}

	@Test
	void addListsAWorldForPlayersOnly() throws Exception {
		// The console is refused, and a missing or extra argument both get the usage line, hence
		// two.
		String out = play("join Alice op\n/add lobby\nAlice /add\nAlice /add a b\nAlice /add lobby\n");
		assertTrue(out.contains("[console] " + PREFIX + "Not available in Console"));
		assertEquals(2, count(out, "[Alice] " + PREFIX + "§cVerwendung /add (Worldname)"));
		assertTrue(out.contains("[Alice] " + PREFIX + "Du hast erfolgreich die Welt §alobby §7hinzugefügt.\n[Alice] sound ENTITY_PLAYER_LEVELUP"));
		// Worlds are kept as one string with a comma after each name, so a single world reads
		// "lobby,".
		assertTrue(readConfig().contains("worlds: lobby,"));
	}

	@Test
	void deleteTakesAListedWorldOut() throws Exception {
		// Deletion goes by whole name: lobby fails before it is listed, removing farm from
		// "lobby,myfarm,farm," leaves "lobby,myfarm,", and arm, only part of myfarm, is not found.
		String out = play("join Alice op\nAlice /delete lobby\nAlice /add lobby\nAlice /add myfarm\nAlice /add farm\n"
				+ "Alice /delete farm\nAlice /delete arm\nAlice /delete\n");
		assertEquals(2, count(out, "[Alice] sound BLOCK_ANVIL_BREAK\n[Alice] " + PREFIX + "§cDiese Welt existiert nicht!"));
		assertTrue(out.contains("[Alice] " + PREFIX + "Du hast erfolgreich die Welt §cfarm §7entfernt."));
		assertTrue(out.contains("[Alice] " + PREFIX + "§cVerwendung /delete (Worldname)"));
		assertTrue(readConfig().contains("worlds: lobby,myfarm,\n"));
	}

	@Test
	void worldsystemHelpsReloadsSetsTheSpawnAndSyncs() throws Exception {
		play("");
		String help = "[Alice] " + PREFIX + "§c/WorldSystem reload §8| §7Reloaded die Config des Plugins";
		// This reader edits the prefix in the file at the moment the reload line is read, before
		// it runs, so output before the reload shows the old prefix and output after shows the new
		// one.
		BufferedReader script = new BufferedReader(new StringReader("join Alice op\nAlice /ws\nAlice /worldsystem foo\n"
				+ "Alice /ws reload\nAlice /ws\nAlice /ws sync\nworld lobby\nworld skyblock\nworld sky\nAlice /ws sync\nAlice /ws sync\n"
				+ "move Alice lobby 5 80 5\nAlice /worldsystem setspawn\n")) {
			@Override
			public String readLine() throws IOException {
				String line = super.readLine();
				if ("Alice /ws reload".equals(line)) {
					writeConfig(readConfig().replaceAll("(?m)^prefix: .*$", "prefix: 'WS> '"));
				}
				return line;
			}
		};
		String out = Server.play(root, script, "target/classes");
		// /ws and the unknown subcommand foo show the help under the old prefix; the /ws after the
		// reload shows it under the new one.
		assertEquals(2, count(out, help));
		assertTrue(out.contains(help + "\n[Alice] " + PREFIX + "§c/WorldSystem setspawn §8| §7Setzt den Spawnpunkt der Welt, in der du dich gerade befindest\n"
				+ "[Alice] " + PREFIX + "§c/WorldSystem sync §8| §7Synchronisiere das Plugin mit Multiverse"));
		assertTrue(out.contains("[Alice] WS> §aDie Config wurde neu geladen."));
		assertTrue(out.contains("[Alice] WS> §c/WorldSystem reload"));
		// One sync runs before lobby, skyblock and sky are loaded and one after they were added,
		// so both find nothing new; sky next to skyblock checks that names are matched whole.
		assertEquals(2, count(out, "[Alice] WS> §cEs wurden keine Welten gefunden."));
		assertTrue(out.contains("[Alice] WS> §aFolgende Welten wurden hinzugefügt: §blobby,skyblock,sky,"));
		// The world's spawn is set to Alice's position 5 80 5 before the confirmation is sent.
		assertTrue(out.contains("[lobby] spawn 5 80 5\n[Alice] WS> §aDu hast erfolgreich den Spawn für die Welt §clobby §agesetzt."));
		assertTrue(readConfig().contains("worlds: lobby,skyblock,sky,"));
	}

	@Test
	void theBookOpensTheMenuOfTheListedWorlds() throws Exception {
		// Slot 0 holds nothing, so right-clicking it must not open the menu; slot 4 holds the
		// book.
		StringBuilder script = new StringBuilder("join Alice op\nrightclick Alice 0\nrightclick Alice 4\n");
		// 37 worlds are added, one more than the menu can show.
		for (int i = 0; i < 37; i++) {
			script.append("Alice /add w").append(i).append('\n');
		}
		String out = play(script.append("rightclick Alice 4\n").toString());
		String pane = "=GRAY_STAINED_GLASS_PANE x1 \"§7\"";
		// The menu has 54 slots: panes fill the top row 0 to 8 and the bottom row 45 to 53, the
		// spawn item sits at 4, and worlds fill 9 to 44, 36 of them, so w36 is left out.
		assertEquals(2, count(out, "[Alice] sound BLOCK_CHEST_OPEN\n[Alice] opens §eTeleporter: 0" + pane));
		assertTrue(out.contains("3" + pane + ", 4=SUNFLOWER x1 \"§bSpawn\", 5" + pane));
		assertTrue(out.contains("8" + pane + ", 45" + pane));
		assertTrue(out.contains("8" + pane + ", 9=NETHER_STAR x1 \"§c§aw0\", 10=NETHER_STAR x1 \"§c§aw1\""));
		assertTrue(out.contains("44=NETHER_STAR x1 \"§c§aw35\", 45" + pane));
		assertTrue(out.contains("53" + pane + "\n"));
		assertFalse(out.contains("w36\""));
	}

	@Test
	void aClickInTheMenuTeleportsAndTakesNothing() throws Exception {
		// Seeded before the first start: spawn at lobby, and a list with one loaded world and one,
		// gone, that is never loaded.
		writeConfig("spawn_world: lobby\nworlds: skyblock,gone,\n");
		// Clicks land on the spawn item, skyblock, gone, a pane, an empty slot and the spawn item
		// again, so only three teleport.
		String out = play("world lobby\nworld skyblock\njoin Alice op\nrightclick Alice 4\n"
				+ "click Alice 4\nclick Alice 9\nclick Alice 10\nclick Alice 0\nclick Alice 20\nclick Alice 4\n");
		assertEquals(2, count(out, "[Alice] at lobby 0 64 0\n[Alice] " + PREFIX + "Du hast dich erfolgreich zum §aSpawn §7teleportiert."));
		assertTrue(out.contains("[Alice] at skyblock 0 64 0\n[Alice] " + PREFIX + "§7Du hast dich erfolgreich zu der Welt §askyblock §7teleportiert."));
		assertEquals(1, count(out, "[Alice] " + PREFIX + "§cDiese Welt existiert nicht!"));
		assertEquals(3, count(out, "[Alice] at "));
	}

	@Test
	void aQuitIsSilent() throws Exception {
		String out = play("join Alice\njoin Bob\nquit Bob\n");
		assertFalse(out.contains("left the game"));
	}
}
