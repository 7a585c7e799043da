/*
 * Opens a 54-slot "§eTeleporter" menu when a player right-clicks while holding an item with that
 * display name. Gray panes fill the top and bottom rows, and a sunflower named "§bSpawn" sits in
 * the middle of the top row. Each name in the comma-terminated "worlds" config string becomes a
 * nether star in the middle rows. The constructor registers the listener itself.
 */
package de.jalvalio.listener;

import de.jalvalio.worldsystem.WorldSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInteract_Listener implements Listener {
	public PlayerInteract_Listener(WorldSystem plugin) {
		// Registration happens here, so creating the object is all a caller must do.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			// Any item carrying exactly this display name opens the menu, compared without regard
			// to case.
			if(e.getItem() != null && e.getItem().getItemMeta() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTeleporter")) {
				Player p = e.getPlayer();
				p.playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 1.0f, 1.0f);
				// 54 slots are six rows of nine.
				Inventory inv = Bukkit.createInventory(null, 54, "§eTeleporter");
				// glass panes fill the top and bottom rows
				for(int i = 0; i < 54; i++) {
					// Slots 0 to 8 form the top row and 45 to 53 the bottom row.
					if(i < 9 || i > 44) {
						ItemStack c = new ItemStack(Material.GRAY_STAINED_GLASS_PANE, 1);
						ItemMeta meta = c.getItemMeta();
						meta.setDisplayName("§7");
						c.setItemMeta(meta);
						inv.setItem(i, c);	
					}
				}
				ItemStack sunflower = new ItemStack(Material.SUNFLOWER, 1);
				ItemMeta sunflowermeta = sunflower.getItemMeta();
				sunflowermeta.setDisplayName("§bSpawn");
				sunflower.setItemMeta(sunflowermeta);
				// Slot 4 replaces the pane in the middle of the top row.
				inv.setItem(4, sunflower);
				FileConfiguration config = WorldSystem.instance.getConfig();
				if(config.contains("worlds")) {
					String worlds = config.get("worlds").toString();
					// An empty list opens the menu with only panes and the sunflower.
					if(worlds.length() == 0) {
						p.openInventory(inv);
						return;
					}else {
						// split drops trailing empty strings, so "a,b," yields two entries and no
						// blank item.
						String worldlist[] = worlds.split(",");
						// Only slots 9 to 44 are free, so at most 36 worlds are shown; later
						// entries are left out.
						for(int i = 0; i < 36; i ++) {
							if(worldlist.length-1 >= i) {
								ItemStack Itemworld = new ItemStack(Material.NETHER_STAR, 1);
								ItemMeta Itemworldmeta = Itemworld.getItemMeta();
								Itemworldmeta.setDisplayName("§c§a"+worldlist[i]);
								Itemworld.setItemMeta(Itemworldmeta);
								inv.setItem(i+9,Itemworld);
							}
						}
					}
				}
				p.openInventory(inv);
			}
		}
	}
}
