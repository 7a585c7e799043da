/*
 * Stands in for a block of the Bukkit server: one place of a world and its material. A change of
 * material is printed as "[WORLD] X Y Z MATERIAL".
 */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		if (type != this.type) {
			this.type = type;
			Server.print(world.getName(), getLocation() + " " + type);
		}
	}
}
