/*
 * Handles clicks in the teleporter menu: every click there is cancelled, the spawn item moves the
 * player to the spawn of the world named by spawn_world in the config, and a world item moves them
 * to that world's spawn or reports that it does not exist. Clicks in any other inventory pass
 * untouched.
 */
package de.jalvalio.listener;

import de.jalvalio.MessageAPI;
import de.jalvalio.worldsystem.WorldSystem;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClick_Listener implements Listener {
	public InventoryClick_Listener(WorldSystem plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Only the menu that PlayerInteract_Listener opens; no item can be taken out of it.
		if(!e.getView().getTitle().equals("§eTeleporter")) {
			return;
		}
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		// Empty slots and items without meta end here, after the cancel, so nothing moves.
		if(item == null || item.getItemMeta() == null) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		String name = item.getItemMeta().getDisplayName();
		if(name.equals("§bSpawn")) {
			p.teleport(Bukkit.getWorld(WorldSystem.instance.getConfig().get("spawn_world").toString()).getSpawnLocation());
			p.sendMessage(MessageAPI.prefix+MessageAPI.teleportedtospawn);
		}else if(name.startsWith("§c§a")) {
			// The world's items carry "§c§a" before its name.
			String worldname = name.substring(4);
			World world = Bukkit.getWorld(worldname);
			if(world == null) {
				p.sendMessage(MessageAPI.prefix+"§cDiese Welt existiert nicht!");
				return;
			}
			p.teleport(world.getSpawnLocation());
			p.sendMessage(MessageAPI.prefix+MessageAPI.teleportedtoworld.replace("%worldname%", worldname));
		}
	}
}
