/*
 * Removes a quitting player's name from the shared online list, and the constructor registers the
 * listener, so creating it is enough.
 */
package de.JalvaLio.Listener;

import de.JalvaLio.Main.Random_Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit_Listener implements Listener{

	private Random_Main plugin;

	public PlayerQuit_Listener(Random_Main random_Main) {
		this.plugin = random_Main;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
		
		@EventHandler
		public void onQuit(PlayerQuitEvent e) {
			// ArrayList.remove drops only the first matching name.
			Random_Main.online.remove(e.getPlayer().getName());
		}
}
