/*
 * Stands in for Bukkit's PluginCommand: a command of plugin.yml, run by the executor that the plugin
 * sets on it.
 */
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, label, args);
		if (!success) { // as Bukkit, with no usage in plugin.yml
			sender.sendMessage("/" + label);
		}
		return success;
	}
}
