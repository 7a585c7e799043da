/*
 * Handles a player command with three subcommands: reload, setspawn and sync. Reload re-reads the
 * config file and then calls WorldSystem.loadConfig. Setspawn hands off to the "mv setspawn"
 * command for the player's current world. Sync walks every loaded world except the three default
 * ones and appends each unlisted name to the comma-terminated "worlds" config string. It saves and
 * reloads after every single addition, then reports the added names. Any other argument, or a
 * wrong argument count, sends help text.
 */
package de.jalvalio.commands;

import de.jalvalio.MessageAPI;
import de.jalvalio.worldsystem.WorldSystem;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class worldsystem_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender Sender, Command cmd, String s, String[] args) {
		if(Sender instanceof Player) {
			Player p = (Player)Sender;
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					// reloadConfig re-reads the file before the static loadConfig call.
					WorldSystem.instance.reloadConfig();
					WorldSystem.loadConfig();
					p.sendMessage(MessageAPI.prefix+"§aDie Config wurde neu geladen.");
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);
				}else if(args[0].equalsIgnoreCase("setspawn")) {
					// The result of performCommand is ignored, so the success message is sent even
					// if that command fails.
					p.performCommand("mv setspawn");
					p.sendMessage(MessageAPI.prefix+"§aDu hast erfolgreich den Spawn für die Welt §c"+p.getWorld().getName()+" §agesetzt.");
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);
				}else if(args[0].equalsIgnoreCase("sync")) {
					// Collects only the names added in this run, each followed by a comma.
					String worldlist = "";
					for(int i = 0; i < Bukkit.getWorlds().size();i++) {
						// The three default world names are skipped whatever their case.
						if(!Bukkit.getWorlds().get(i).getName().equalsIgnoreCase("world") && !Bukkit.getWorlds().get(i).getName().equalsIgnoreCase("world_nether") && !Bukkit.getWorlds().get(i).getName().equalsIgnoreCase("world_the_end")) {
							// Fetched inside the loop because reloadConfig replaces the config
							// object after each save; a reference taken once before the loop would
							// go stale. Example: with "a," stored and worlds world, a, b loaded,
							// only b is added, giving "a,b,".
							FileConfiguration config = WorldSystem.instance.getConfig();
							if(config.contains("worlds")) {
								String worlds = config.get("worlds").toString();
								// A test for an exact entry, so "b" is not taken as listed in "ab,".
								if(!(","+worlds).contains(","+Bukkit.getWorlds().get(i).getName()+",")) {
									worldlist = worldlist+Bukkit.getWorlds().get(i).getName()+",";
									worlds = worlds + Bukkit.getWorlds().get(i).getName() + ",";
									config.set("worlds", worlds);
									WorldSystem.instance.saveConfig();
									WorldSystem.instance.reloadConfig();
								}
							}else {
								// When the key is missing, the first world starts the list.
								worldlist = worldlist+Bukkit.getWorlds().get(i).getName()+",";
								config.set("worlds", Bukkit.getWorlds().get(i).getName()+",");
								WorldSystem.instance.saveConfig();
								WorldSystem.instance.reloadConfig();
							}
						}
					}
					// Every world added above is reported.
					if(worldlist.length() > 0) {
						p.sendMessage(MessageAPI.prefix+"§aFolgende Welten wurden hinzugefügt: §b"+worldlist);
					}else {
						p.sendMessage(MessageAPI.prefix+"§cEs wurden keine Welten gefunden.");
					}
				}else {
					// An unknown subcommand shows only the reload help line.
					p.sendMessage(MessageAPI.prefix + "§c/WorldSystem reload §8| §7Reloaded die Config des Plugins");
				}
			}else {
				// Zero or more than one argument shows all three help lines.
				p.sendMessage(MessageAPI.prefix + "§c/WorldSystem reload §8| §7Reloaded die Config des Plugins");
				p.sendMessage(MessageAPI.prefix + "§c/WorldSystem setspawn §8| §7Setzt den Spawnpunkt der Welt, in der du dich gerade befindest");
				p.sendMessage(MessageAPI.prefix + "§c/WorldSystem sync §8| §7Synchronisiere das Plugin mit Multiverse");
			}
		}else {
			Sender.sendMessage(MessageAPI.noconsole);
		}
		return true;
	}

}
