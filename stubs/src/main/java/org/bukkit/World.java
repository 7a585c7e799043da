/*
 * Stands in for a world of the Bukkit server: its blocks (AIR where none was set), its spawn and
 * its PvP flag. Each change is printed as "[WORLD] ...".
 */
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private Location spawn;
	private boolean pvp = true;

	public World(String name) {
		this.name = name;
		this.spawn = new Location(this, 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
		Server.print(name, "pvp " + pvp);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}

	public Block getBlockAt(Location location) {
		return getBlockAt((int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ()));
	}

	public void dropItem(Location location, ItemStack item) {
		Server.print(name, "drop " + item + " at " + location);
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(Location location) {
		spawn = new Location(this, location.getX(), location.getY(), location.getZ());
		Server.print(name, "spawn " + location);
		return true;
	}
}
