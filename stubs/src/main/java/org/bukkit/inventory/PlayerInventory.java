/*
 * Stands in for a player's inventory on the Bukkit server: 36 slots (0 to 8 the hotbar) and the
 * armour.
 */
package org.bukkit.inventory;

import org.bukkit.Server;

public class PlayerInventory extends Inventory {

	private final ItemStack[] armour = new ItemStack[4];

	public PlayerInventory() {
		super(36, "Crafting");
	}

	public void setHelmet(ItemStack item) {
		armour[0] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[1] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[2] = item;
	}

	public void setBoots(ItemStack item) {
		armour[3] = item;
	}

	/** Prints "[OWNER] SLOT: ITEM" for each item, the armour by its part. */
	public void print(String owner) {
		for (int i = 0; i < 36; i++) {
			if (getItem(i) != null) {
				Server.print(owner, i + ": " + getItem(i));
			}
		}
		String[] parts = {"helmet", "chestplate", "leggings", "boots"};
		for (int i = 0; i < 4; i++) {
			if (armour[i] != null) {
				Server.print(owner, parts[i] + ": " + armour[i]);
			}
		}
	}
}
