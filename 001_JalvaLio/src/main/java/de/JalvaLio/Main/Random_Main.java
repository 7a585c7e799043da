/*
 * Acts as the plugin entry point and holds the shared prefix and online-name list. On enable it
 * registers the random command and both listeners, then seeds the list with the players already
 * online. Disabling only logs a banner.
 */
package de.JalvaLio.Main;

import de.JalvaLio.Commands.random_Command;
import de.JalvaLio.Listener.PlayerJoin_Listener;
import de.JalvaLio.Listener.PlayerQuit_Listener;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Random_Main extends JavaPlugin {

	/**
	 * This prefix goes in front of every message the command sends or broadcasts.
	 */
	public static String prefix = "§eRandom §7| ";
	/**
	 * These are the names of online players, shared by the listeners and the command. onEnable
	 * adds those already online, and join events the rest.
	 */
	public static ArrayList<String> online = new ArrayList<String>();
	
	public void onEnable() {
		System.out.println("*------------------* System by BlockSmith *------------------*");
		System.out.println("System wird gestartet!");
		System.out.println("Version: 0.1");
		System.out.println("*------------------* System by BlockSmith *------------------*");
		registerCommands();
		registerListener();
		for(Player all : Bukkit.getOnlinePlayers()) {
			online.add(all.getName());
		}
	}
	
	public void onDisable() {
		System.out.println("*------------------* System by BlockSmith *------------------*");
		System.out.println("System wird gestoppt!");
		System.out.println("Version: 0.1");
		System.out.println("*------------------* System by BlockSmith *------------------*");
	}
	
	public void registerCommands() {
		// getCommand returns null unless "Random" is declared in the plugin descriptor, so that
		// entry must exist.
		getCommand("Random").setExecutor(new random_Command());
	}
	
	public void registerListener() {
		// Constructing each listener is enough, because their constructors register them.
		new PlayerJoin_Listener(this);
		new PlayerQuit_Listener(this);
	}
}
