/*
 * Stands in for Bukkit's Event: what the server hands to the listeners. A cancelled event's action
 * is not carried out by the server.
 */
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
