/*
 * Stands in for Bukkit's InventoryClickEvent: a player clicks a slot of the inventory open on the
 * screen; unless it is cancelled, the item there is taken.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final Player whoClicked;
	private final int slot;

	public InventoryClickEvent(InventoryView view, Player whoClicked, int slot) {
		this.view = view;
		this.whoClicked = whoClicked;
		this.slot = slot;
	}

	public InventoryView getView() {
		return view;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public ItemStack getCurrentItem() {
		return view.getTopInventory().getItem(slot);
	}
}
