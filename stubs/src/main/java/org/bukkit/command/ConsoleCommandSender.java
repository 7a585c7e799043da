/*
 * Stands in for the Bukkit server's console: it holds every permission, and what it is sent is
 * printed as "[console] TEXT".
 */
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		Server.print("console", message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}
