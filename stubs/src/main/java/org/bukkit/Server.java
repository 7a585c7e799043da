/*
 * Stands in for the Bukkit server: it loads the plugin jars named on its command line, holds the
 * worlds, the players online, the plugin manager and the scheduler, and plays the players from the
 * console lines it reads, printing what they would see, one "[WHO] TEXT" line each.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import multiverse.MultiverseCore;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final File root;
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	/** A server whose plugins keep their data under ROOT/plugins/NAME/. */
	public Server(File root) {
		this.root = root;
		// Here each new server replaces the last one in Bukkit's static field, so tests may start
		// many in a row; Bukkit's own setServer refuses a second server.
		Bukkit.setServer(this);
		for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new World(name));
		}
	}

	/** java -jar server.jar PLUGIN.jar...: loads and enables each, then reads the console. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		new Server(new File(".")).run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")), args);
	}

	/** Runs the console lines of SCRIPT as main does, in ROOT, and returns all that was printed. */
	public static String play(File root, BufferedReader script, String... plugins) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			new Server(root).run(script, plugins);
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	public void run(BufferedReader in, String... jars) throws Exception {
		for (String jar : jars) {
			plugins.add(JavaPlugin.load(this, new File(jar), new File(root, "plugins")));
		}
		for (JavaPlugin plugin : plugins) {
			guard("enable", plugin::onEnable);
		}
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			String command = line.trim();
			try {
				if (!command.isEmpty() && !command.startsWith("#")) {
					console(command);
				}
			} catch (RuntimeException e) { // a mistyped line; the plugins' own errors are caught deeper
				console.sendMessage("Cannot run \"" + command + "\": " + e);
			}
		}
		for (JavaPlugin plugin : plugins) {
			guard("disable", plugin::onDisable);
		}
	}

	private void console(String line) {
		String[] w = line.split(" +");
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else if (w[0].equals("join")) {
			Player player = new Player(w[1], w.length > 2 && w[2].equals("op"), getWorld("world").getSpawnLocation());
			players.put(w[1], player);
			broadcast(pluginManager.callEvent(new PlayerJoinEvent(player, "§e" + w[1] + " joined the game")).getJoinMessage());
		} else if (w[0].equals("quit")) {
			PlayerQuitEvent event = pluginManager.callEvent(new PlayerQuitEvent(player(w[1]), "§e" + w[1] + " left the game"));
			players.remove(w[1]);
			broadcast(event.getQuitMessage());
		} else if (w[0].equals("move")) {
			player(w[1]).teleport(new Location(world(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5])));
		} else if (w[0].equals("tick")) {
			scheduler.tick(Integer.parseInt(w[1]));
		} else if (w[0].equals("setblock")) {
			block(world(w[1]), w).setType(Material.valueOf(w[5]));
		} else if (w[0].equals("break")) {
			Player player = player(w[1]);
			Block block = block(player.getWorld(), w);
			if (!pluginManager.callEvent(new BlockBreakEvent(block, player)).isCancelled()) {
				block.setType(Material.AIR);
			}
		} else if (w[0].equals("kill")) {
			Player dead = player(w[1]);
			dead.setKiller(w.length > 2 ? player(w[2]) : null); // no KILLER: a fall, lava, a mob or the void
			broadcast(pluginManager.callEvent(new PlayerDeathEvent(dead, w[1] + (w.length > 2 ? " was slain by " + w[2] : " died"))).getDeathMessage());
		} else if (w[0].equals("inv")) {
			player(w[1]).getInventory().print(w[1]);
		} else if (w[0].equals("world")) {
			worlds.computeIfAbsent(w[1], World::new);
		} else if (w[0].equals("rightclick")) {
			Player player = player(w[1]);
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(Integer.parseInt(w[2]))));
		} else if (w[0].equals("click")) {
			Player player = player(w[1]);
			InventoryView view = player.getOpenInventory();
			int slot = Integer.parseInt(w[2]);
			if (!pluginManager.callEvent(new InventoryClickEvent(view, player, slot)).isCancelled()) {
				view.getTopInventory().setItem(slot, null); // taken onto the cursor
			}
		} else if (w.length > 1 && w[1].startsWith("/")) {
			player(w[0]).performCommand(line.substring(line.indexOf('/') + 1));
		} else {
			console.sendMessage("Unknown console line: " + line);
		}
	}

	/** Runs a command line (without its slash) for SENDER, as a player or the console types it. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				guard("/" + line, () -> command.execute(sender, words[0], args));
				return true;
			}
		}
		if (MultiverseCore.onCommand(sender, words[0], args)) {
			return true;
		}
		sender.sendMessage("Unknown command.");
		return false;
	}

	public int broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	private void broadcast(String message) {
		if (message != null) {
			broadcastMessage(message);
		}
	}

	public Collection<Player> getOnlinePlayers() {
		// Returns a copy made at the call, so later joins and quits do not show in it, unlike
		// Bukkit, where the collection is a view of the players online.
		return new ArrayList<>(players.values());
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds.values());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return players.get(name);
	}

	private World world(String name) {
		if (!worlds.containsKey(name)) {
			throw new IllegalArgumentException("no world " + name + " loaded");
		}
		return worlds.get(name);
	}

	/** The block at X Y Z, the words 2 to 4 of a console line. */
	private static Block block(World world, String[] w) {
		return world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
	}

	/** Runs WORK; what it throws is printed, and the server goes on. */
	public static void guard(String what, Runnable work) {
		try {
			work.run();
		} catch (Throwable t) {
			report(what, t);
		}
	}

	public static void report(String what, Throwable t) {
		print("console", "Error in " + what + ": " + t);
		t.printStackTrace();
	}

	public static void print(String who, String text) {
		System.out.println("[" + who + "] " + text);
	}

	public static String number(double value) {
		return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
