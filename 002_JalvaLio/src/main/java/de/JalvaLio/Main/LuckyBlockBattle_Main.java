/*
 * Plugin entry point. On enable it stores itself in a static field, binds the LBB command and
 * creates four listeners, each of which registers itself with the plugin manager in its
 * constructor.
 */
package de.JalvaLio.Main;

import de.JalvaLio.Commands.LBB_Command;
import de.JalvaLio.Listener.BlockBreak_Listener;
import de.JalvaLio.Listener.PlayerDeath_Listener;
import de.JalvaLio.Listener.PlayerJoin_Listener;
import de.JalvaLio.Listener.PlayerQuit_Listener;

import org.bukkit.plugin.java.JavaPlugin;

public class LuckyBlockBattle_Main extends JavaPlugin {

    public static LuckyBlockBattle_Main instance;

    @Override
    public void onEnable() {
        instance = this;
        registerCommand();
        registerlistener();
        System.out.println("[Lucky-Block-Battle] Plugin wurde erfolgreich geladen.");
    }

    @Override
    public void onDisable() {
        System.out.println("[Lucky-Block-Battle] Plugin wurde erfolgreich gestoppt.");
    }

    public void registerCommand() {
        // getCommand returns null when LBB is not declared in the plugin's plugin.yml, so this
        // name must match that declaration.
        getCommand("LBB").setExecutor(new LBB_Command());
    }
    public void registerlistener() {
        new PlayerDeath_Listener(this);
        new PlayerJoin_Listener(this);
        new PlayerQuit_Listener(this);
        new BlockBreak_Listener(this);
    }
}
