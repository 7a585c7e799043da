/*
 * Stands in for Bukkit's Sound: the sounds that the plugins play, under the names they use.
 */
package org.bukkit;

public enum Sound {
	ENDERDRAGON_GROWL, CLICK, FIREWORK_BLAST, GHAST_FIREBALL, BLOCK_CHEST_OPEN, ENTITY_PLAYER_LEVELUP,
	BLOCK_ANVIL_BREAK
}
