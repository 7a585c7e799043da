/*
 * Handles a player command that takes one world name and appends it to the "worlds" config value.
 * That value is a single string in which every entry ends with a comma, such as "a,b,". After each
 * change the config is saved and then reloaded, so later reads of getConfig see the new list.
 */
package de.jalvalio.commands;

import de.jalvalio.MessageAPI;
import de.jalvalio.worldsystem.WorldSystem;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class add_Command implements CommandExecutor {
	/**
	 * Shared across calls and rebuilt in full before each send.
	 */
	String msg;
	@Override
	public boolean onCommand(CommandSender Sender, Command cmd, String s, String[] args) {
		if(Sender instanceof Player) {
			Player p = (Player)Sender;
			// Exactly one argument is accepted; zero or two or more get the usage line.
			if(args.length > 0 && args.length < 2) {
				String worldname = args[0];
				// The confirmation goes out before the config is written, so it is sent even if
				// the name is already listed; a listed name is not added again.
				msg = MessageAPI.prefix+MessageAPI.successaddedworld;
				msg = msg.replace("%worldname%",worldname);
				p.sendMessage(msg);
				p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);
				FileConfiguration config = WorldSystem.instance.getConfig();
				if(config.contains("worlds")) {
					String worlds = config.get("worlds").toString();
					// The leading comma makes this an exact-entry test: with "a,b," adding "b"
					// finds ",b," and leaves the string unchanged, though it is still written
					// back.
					if(!(","+worlds).contains(","+worldname+",")) {
						worlds = worlds + worldname + ",";
					}
					config.set("worlds", worlds);
					WorldSystem.instance.saveConfig();
					WorldSystem.instance.reloadConfig();
				}else {
					// A missing key starts the list with the name and its trailing comma, e.g.
					// "a,".
					config.set("worlds", args[0]+",");
					WorldSystem.instance.saveConfig();
					WorldSystem.instance.reloadConfig();
				}
			}else {
				p.sendMessage(MessageAPI.prefix+"§cVerwendung /add (Worldname)");
			}
		}else {
			Sender.sendMessage(MessageAPI.noconsole);
		}
		// Always returning true means Bukkit never adds the command's configured usage text.
		return true;
	}

}
