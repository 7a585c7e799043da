/*
 * Stands in for Bukkit's Enchantment: the enchantments that the plugins add.
 */
package org.bukkit.enchantments;

public enum Enchantment {
	KNOCKBACK, FIRE_ASPECT, PROTECTION_ENVIRONMENTAL, DIG_SPEED, DURABILITY
}
