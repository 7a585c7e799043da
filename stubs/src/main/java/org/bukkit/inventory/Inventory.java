/*
 * Stands in for Bukkit's Inventory: numbered slots, each empty (null) or holding a stack. Its text
 * is "SLOT=ITEM, ..." for the slots that hold one.
 */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** Fills up stacks of the same item to 64 first, then the empty slots in order. */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int i = 0; i < items.length && left > 0; i++) {
					if (pass == 1 && items[i] == null) {
						items[i] = new ItemStack(stack);
						items[i].setAmount(0);
					}
					if (stack.isSimilar(items[i])) {
						int moved = Math.min(left, 64 - items[i].getAmount());
						items[i].setAmount(items[i].getAmount() + moved);
						left -= moved;
					}
				}
			}
		}
	}

	@Override
	public String toString() {
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				slots.add(i + "=" + items[i]);
			}
		}
		return String.join(", ", slots);
	}
}
