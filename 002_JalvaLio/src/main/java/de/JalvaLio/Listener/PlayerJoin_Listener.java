/*
 * Counts each join in a shared static counter and adds 20 to LBB_Command.players per join. The
 * quit listener undoes both steps, and the death listener also lowers the counter.
 */
package de.JalvaLio.Listener;

import de.JalvaLio.Commands.LBB_Command;
import de.JalvaLio.Main.LuckyBlockBattle_Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin_Listener implements Listener {

    public static int online = 0;

    private LuckyBlockBattle_Main plugin;

    public PlayerJoin_Listener(LuckyBlockBattle_Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        online++;

        LBB_Command.players += 20;

    }
}
