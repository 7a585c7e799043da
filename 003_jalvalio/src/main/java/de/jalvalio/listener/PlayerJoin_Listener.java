/*
 * On every join it hides the join message and fills health and food. If clearchatonjoin is set it
 * also blanks the chat a few ticks later. It then places an enchanted "§eTeleporter" book in
 * inventory slot 4, which is the name the interact listener looks for. With onlygiveitemtoops set,
 * only operators get the book.
 */
package de.jalvalio.listener;

import de.jalvalio.MessageAPI;
import de.jalvalio.worldsystem.WorldSystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoin_Listener implements Listener {
	public PlayerJoin_Listener(WorldSystem plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage(null);
		e.getPlayer().setHealth(20D);
		e.getPlayer().setFoodLevel(20);
		if(MessageAPI.clearchatonjoin) {
			// Runs 5 ticks after the join on the main thread.
			Bukkit.getScheduler().scheduleSyncDelayedTask(WorldSystem.instance, new Runnable() {
				@Override
				public void run() {
					// 128 empty lines push earlier chat out of view.
					for(int i = 0; i < 128; i++) {
						e.getPlayer().sendMessage("");
					}
				}
			},5L);
		}
		ItemStack c = new ItemStack(Material.BOOK, 1);
		ItemMeta meta = c.getItemMeta();
		meta.setDisplayName("§eTeleporter");
		// The true flag lets the level ignore the enchantment's normal maximum.
		meta.addEnchant(Enchantment.DURABILITY, 3, true);
		c.setItemMeta(meta);
		if(MessageAPI.onlygiveitemtoops == true) {
			if(e.getPlayer().isOp()) {
				// setItem overwrites whatever was already in slot 4.
				e.getPlayer().getInventory().setItem(4, c);
			}
		}else {
			e.getPlayer().getInventory().setItem(4, c);
		}
	}
}
