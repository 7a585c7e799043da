/*
 * Picks a random name from the shared online list and broadcasts it as the winner when run from
 * the console or by a player with the "Random.Command" permission. Players without it get a
 * refusal, and other sender types get no reply.
 */
package de.JalvaLio.Commands;

import de.JalvaLio.Main.Random_Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class random_Command implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof ConsoleCommandSender) {
			// This size check is needed because nextInt(0) throws; with three names, nextInt(3)
			// yields index 0, 1 or 2.
			if(Random_Main.online.size() > 0) {
				int online = Random_Main.online.size();
				Random rnd = new Random();
				int n = rnd.nextInt(online);
				Bukkit.broadcastMessage(Random_Main.prefix + "§aGewonnen hat:§e " + Random_Main.online.get(n));
			} else {
				// For the console an empty list is announced to everyone, but for a player only
				// the caller is told.
				Bukkit.broadcastMessage(Random_Main.prefix + "§cEs ist derzeit kein Spieler Online!");
			}
		} else if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("Random.Command")) {
				if(Random_Main.online.size() > 0) {
					int online = Random_Main.online.size();
					Random rnd = new Random();
					int n = rnd.nextInt(online);
					Bukkit.broadcastMessage(Random_Main.prefix + "§aGewonnen hat:§e " + Random_Main.online.get(n));
				} else {
					p.sendMessage(Random_Main.prefix + "§cEs ist derzeit kein Spieler Online!");
				}
			}else {
				p.sendMessage(Random_Main.prefix + "§cDu darfst diesen Command nicht benutzen!");
			}
		}
		// Returning true in every branch stops Bukkit from printing the command's usage text.
		return true;
	}

}
