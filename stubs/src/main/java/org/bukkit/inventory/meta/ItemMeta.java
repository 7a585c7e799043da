/*
 * Stands in for Bukkit's ItemMeta: an item's display name ("" while none is set), enchantments and
 * lore. Its text is " \"NAME\" ENCHANTMENT LEVEL... lore [LINE, ...]", each part where set.
 */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {

	private String displayName = "";
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// The restriction flag is ignored and true always returned; Bukkit refuses levels over the
		// maximum without it and returns whether anything changed.
		enchants.put(enchantment, level);
		return true;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = new LinkedHashMap<>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(displayName.isEmpty() ? "" : " \"" + displayName + "\"");
		for (Map.Entry<Enchantment, Integer> enchant : enchants.entrySet()) {
			text.append(' ').append(enchant.getKey()).append(' ').append(enchant.getValue());
		}
		return text + (lore == null ? "" : " lore " + lore);
	}
}
