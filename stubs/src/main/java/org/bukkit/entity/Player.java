/*
 * Stands in for a player on the Bukkit server: an operator holds every permission, others none.
 * What the player would see is printed as "[NAME] ...".
 */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	private InventoryView openInventory = new InventoryView(inventory);
	private Player killer;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		Server.print(name, message);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	/**
	 * Location, volume and pitch are ignored; only the sound is printed.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Server.print(name, "sound " + sound);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always true and fires no event, unlike Bukkit, where a cancelled PlayerTeleportEvent gives
	 * false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		Server.print(name, "at " + location.getWorld().getName() + " " + location);
		return true;
	}

	public void setGameMode(GameMode mode) {
		Server.print(name, "gamemode " + mode);
	}

	/**
	 * Unlike Bukkit, health outside 0 to the maximum is taken without IllegalArgumentException.
	 */
	public void setHealth(double health) {
		this.health = health;
		showHealth();
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		showHealth();
	}

	private void showHealth() {
		Server.print(name, "health " + Server.number(health) + " food " + foodLevel);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		Server.print(name, "opens " + inventory.getTitle() + ": " + inventory);
		return openInventory;
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
