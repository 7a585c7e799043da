/*
 * Stands in for Bukkit's InventoryHolder: what owns an inventory (the plugins pass none).
 */
package org.bukkit.inventory;

public interface InventoryHolder {
}
