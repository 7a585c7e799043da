/*
 * Stands in for Bukkit's Action: the clicks that the plugins tell apart.
 */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
