package de.JalvaLio.Teleports;

import de.JalvaLio.Main.LuckyBlockBattle_Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * A spawn kept under its name in the plugin's config, so that it lasts over the server restart
 * asked for after each round.
 */
public class Spawn {

    /**
     * Keeps where the player stands, world and coordinates, and saves the config at once.
     */
    public static void set(String name, Player p) {
        FileConfiguration config = LuckyBlockBattle_Main.instance.getConfig();
        Location loc = p.getLocation();
        config.set(name + ".world", loc.getWorld().getName());
        config.set(name + ".x", loc.getX());
        config.set(name + ".y", loc.getY());
        config.set(name + ".z", loc.getZ());
        LuckyBlockBattle_Main.instance.saveConfig();
    }

    /**
     * Takes the player to the spawn; while none has been set, the player stays where they stand.
     */
    public static void teleport(String name, Player p) {
        FileConfiguration config = LuckyBlockBattle_Main.instance.getConfig();
        if (config.contains(name + ".world")) {
            p.teleport(new Location(Bukkit.getWorld(config.getString(name + ".world")),
                    config.getDouble(name + ".x"), config.getDouble(name + ".y"), config.getDouble(name + ".z")));
        }
    }
}
