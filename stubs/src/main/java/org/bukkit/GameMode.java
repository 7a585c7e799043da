/*
 * Stands in for Bukkit's GameMode: the modes that the plugins set.
 */
package org.bukkit;

public enum GameMode {
	SURVIVAL, SPECTATOR
}
