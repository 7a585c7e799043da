/*
 * During round 1, moves each dying player to spectator mode. Once at most one player is still
 * counted as alive, it ends the round for everyone. The counter it reads,
 * PlayerJoin_Listener.online, is shared with the join and quit listeners. A death lowers that
 * counter first, so the check inside the loop sees the new count.
 */
package de.JalvaLio.Listener;

import com.connorlinfoot.titleapi.TitleAPI;

import de.JalvaLio.Commands.LBB_Command;
import de.JalvaLio.Main.LuckyBlockBattle_Main;
import de.JalvaLio.Teleports.ArenaSpawn;
import de.JalvaLio.Teleports.PvPArenaSpawn;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeath_Listener implements Listener {

    private LuckyBlockBattle_Main plugin;

    public PlayerDeath_Listener(LuckyBlockBattle_Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        Player p = e.getEntity();

        // Deaths outside round 1 leave the counter and all players untouched.
        if(LBB_Command.round == 1) {

            // With three counted players, the first death leaves 2 and nothing ends; the second
            // leaves 1 and ends the round. A count of zero ends it as well.
            PlayerJoin_Listener.online--;

            // The dead player is handled once, before the loop, so the end of the round below
            // is not undone for him. A death by a fall, lava, a mob or the void has no killer; it
            // keeps the server's death message and names no winner.
            p.setGameMode(GameMode.SPECTATOR);
            if (p.getKiller() != null) {
                e.setDeathMessage("§8» §e" +p.getName()+" §7wurde von §c" +p.getKiller().getName()+" §7getötet.");
            }
            PvPArenaSpawn.teleportArena(p);

            // Every online player hears the growl, the dead one included. The end branch depends
            // only on the counter, which stays fixed during the loop, so it runs for all players
            // or for none.
            for (Player all : Bukkit.getOnlinePlayers()) {

                all.playSound(all.getLocation(), Sound.ENDERDRAGON_GROWL, 99, 99);

                if (PlayerJoin_Listener.online == 1 || PlayerJoin_Listener.online == 0) {
                    if (p.getKiller() != null) {
                        all.sendMessage("§8» §a" +p.getKiller().getName()+" §ehat die Lucky-Block-Battle Runde gewonnen.");
                    }
                    all.playSound(all.getLocation(), Sound.GHAST_FIREBALL, 99, 99);
                    ArenaSpawn.teleportArena(all);
                    if (p.getKiller() != null) {
                        TitleAPI.sendTitle(all, 20, 40, 20, "§a" +p.getKiller().getName(), "§ehat das Lucky-Block.Battle gewonnen.");
                        TitleAPI.sendTabTitle(all, "§aLucky-Block-Battle by BlockSmith", "§eGewinner: §a"+p.getKiller().getName());
                    }
                    all.sendMessage("§8» §4§lBEVOR IHR DIE NÄCHSTE RUNDE STARTET. RESTARTET BITTE DEN SERVER!!!");
                    all.setGameMode(GameMode.SURVIVAL);
                }

            }

        }

    }

}
