/*
 * Stands in for Multiverse-Core, an outside plugin that no registry serves, for its one command
 * that the plugins run: "mv setspawn" sets the spawn of the player's world to where the player
 * stands.
 */
package multiverse;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MultiverseCore {

	/** Runs LABEL ARGS when it is "mv setspawn" typed by a player; false for any other command. */
	public static boolean onCommand(CommandSender sender, String label, String[] args) {
		if (!label.equalsIgnoreCase("mv") || args.length != 1 || !args[0].equalsIgnoreCase("setspawn") || !(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		player.getWorld().setSpawnLocation(player.getLocation());
		return true;
	}
}
