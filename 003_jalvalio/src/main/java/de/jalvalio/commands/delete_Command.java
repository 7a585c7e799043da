/*
 * Handles a player command that removes one world name from the comma-terminated "worlds" config
 * string. It checks that the name is an exact entry, cuts that entry out, then saves and reloads
 * the config before confirming. A missing key or an unlisted name gets an error sound and message
 * instead.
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

public class delete_Command implements CommandExecutor {
	/**
	 * Reused between calls; each success overwrites it before sending.
	 */
	String msg;
	@Override
	public boolean onCommand(CommandSender Sender, Command cmd, String s, String[] args) {
		if(Sender instanceof Player) {
			Player p = (Player)Sender;
			// Exactly one argument is accepted, otherwise only the usage line is sent.
			if(args.length > 0 && args.length < 2) {
				String worldname = args[0];
				FileConfiguration config = WorldSystem.instance.getConfig();
				if(config.contains("worlds")) {
					// A test for an exact entry: the list with a leading comma holds ",name,".
					if((","+config.get("worlds").toString()).contains(","+worldname+",")) {
						String worlds = config.get("worlds").toString();
						// Only the exact "name," entry is removed: "a,b,c," minus "b," gives
						// "a,c,", and "ab," stays when "b" is deleted.
						worlds = (","+worlds).replace(","+worldname+",",",").substring(1);
						config.set("worlds", worlds);
						WorldSystem.instance.saveConfig();
						// Reloading after the save makes later getConfig calls return the file's
						// new contents.
						WorldSystem.instance.reloadConfig();
						msg = MessageAPI.prefix+MessageAPI.successdeleteworld;
						msg = msg.replace("%worldname%",worldname);
						p.sendMessage(msg);
						p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);
					}else {
						p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1.0f, 1.0f);
						p.sendMessage(MessageAPI.prefix+"§cDiese Welt existiert nicht!");
						// Returning false makes Bukkit also print the command's configured usage
						// after this error.
						return false;
					}
				}else {
					p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1.0f, 1.0f);
					p.sendMessage(MessageAPI.prefix+"§cDiese Welt existiert nicht!");
					// Same handling as an unlisted name: without the key no world can be listed.
					return false;
				}
			}else {
				p.sendMessage(MessageAPI.prefix+"§cVerwendung /delete (Worldname)");
			}
		}else {
			Sender.sendMessage(MessageAPI.noconsole);
		}
		return true;
	}

}
