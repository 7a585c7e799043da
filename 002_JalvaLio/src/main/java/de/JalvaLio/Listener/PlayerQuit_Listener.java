/*
 * Undoes the join listener's bookkeeping on each quit, lowering PlayerJoin_Listener.online by one
 * and LBB_Command.players by 20. A join followed by a quit leaves both values where they were.
 */
package de.JalvaLio.Listener;

import de.JalvaLio.Commands.LBB_Command;
import de.JalvaLio.Main.LuckyBlockBattle_Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit_Listener implements Listener {

    private LuckyBlockBattle_Main plugin;

    public PlayerQuit_Listener(LuckyBlockBattle_Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {

        PlayerJoin_Listener.online--;

        LBB_Command.players -= 20;

    }
}
