/*
 * Registers itself when built and clears each quit message, so nothing is broadcast when a player
 * leaves.
 */
package de.jalvalio.listener;

import de.jalvalio.worldsystem.WorldSystem;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit_Listener implements Listener {
	public PlayerQuit_Listener(WorldSystem plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Hidden as the join message is.
		e.setQuitMessage(null);
	}
}
