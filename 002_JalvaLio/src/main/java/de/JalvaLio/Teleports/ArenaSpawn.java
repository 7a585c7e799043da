package de.JalvaLio.Teleports;

import org.bukkit.entity.Player;

/**
 * The spawn of the arena, where the round starts and ends.
 */
public class ArenaSpawn {

    public static void setArenaloc(Player p) {
        Spawn.set("Arena", p);
    }

    public static void teleportArena(Player p) {
        Spawn.teleport("Arena", p);
    }
}
