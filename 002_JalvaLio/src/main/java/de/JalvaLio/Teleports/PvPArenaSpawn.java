package de.JalvaLio.Teleports;

import org.bukkit.entity.Player;

/**
 * The spawn of the PvP arena, where the fight starts and the dead watch.
 */
public class PvPArenaSpawn {

    public static void setArenaloc(Player p) {
        Spawn.set("PvPArena", p);
    }

    public static void teleportArena(Player p) {
        Spawn.teleport("PvPArena", p);
    }
}
