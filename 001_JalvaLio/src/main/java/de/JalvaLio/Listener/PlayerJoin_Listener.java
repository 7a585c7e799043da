/*
 * Adds each joining player's name to the shared online list, and registers itself with the
 * server's plugin manager as soon as it is constructed.
 */
package de.JalvaLio.Listener;

import de.JalvaLio.Main.Random_Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin_Listener implements Listener {

	private Random_Main plugin;
	
	public PlayerJoin_Listener(Random_Main random_Main) {
		this.plugin = random_Main;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Random_Main.online.add(e.getPlayer().getName());
	}
	
}
