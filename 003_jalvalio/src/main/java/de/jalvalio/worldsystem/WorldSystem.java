/*
 * Entry point of a Bukkit plugin: enabling it attaches executors to four commands, constructs four
 * listeners with the plugin, stores the plugin in a static field, then syncs the config file with
 * the static message and flag fields of MessageAPI. For each known key, loadConfig either writes a
 * default into the config or copies the stored value into MessageAPI, then saves and reloads the
 * file.
 */
package de.jalvalio.worldsystem;

import de.jalvalio.MessageAPI;
import de.jalvalio.commands.add_Command;
import de.jalvalio.commands.delete_Command;
import de.jalvalio.commands.worldsystem_Command;
import de.jalvalio.listener.InventoryClick_Listener;
import de.jalvalio.listener.PlayerInteract_Listener;
import de.jalvalio.listener.PlayerJoin_Listener;
import de.jalvalio.listener.PlayerQuit_Listener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldSystem extends JavaPlugin{

    /**
     * Static handle to the running plugin; it is null until onEnable assigns it, so loadConfig
     * must not run before that.
     */
    public static WorldSystem instance;

    @Override
    public void onEnable() {
        registerCommands();
        registerListener();
        // Must come before loadConfig, which reads every setting through this field.
        instance = this;
        loadConfig();

    }

    @Override
    public void onDisable() {

    }

    /**
     * Each key follows one pattern: if it is absent, a default is written to the config and the
     * MessageAPI field is left unchanged; if it is present, its value is copied into MessageAPI as
     * text.
     */
    public static void loadConfig(){
        FileConfiguration config = instance.getConfig();

         if(config.contains("spawn_world") == false){
             config.set("spawn_world", "world");
         }

        if(!config.contains("prefix")){
            config.set("prefix", "§aWorldSystem §8| §7");
        }else{
            MessageAPI.prefix = config.get("prefix").toString();
        }

        if(!config.contains("successaddedworld")) {
            config.set("successaddedworld", "Du hast erfolgreich die Welt §a%worldname% §7hinzugefügt.");
        }
        else{
            MessageAPI.successaddedworld = config.get("successaddedworld").toString();
        }

        if(!config.contains("successdeleteworld")) {
            config.set("successdeleteworld", MessageAPI.successdeleteworld);
        }
        else{
            MessageAPI.successdeleteworld = config.get("successdeleteworld").toString();
        }

        if(!config.contains("teleportedtoworld")) {
            config.set("teleportedtoworld", MessageAPI.teleportedtoworld);
        }
        else{
            MessageAPI.teleportedtoworld = config.get("teleportedtoworld").toString();
        }

        if(!config.contains("teleportedtospawn")) {
            config.set("teleportedtospawn", MessageAPI.teleportedtospawn);
        }
        else{
            MessageAPI.teleportedtospawn = config.get("teleportedtospawn").toString();
        }

        if(!config.contains("onlygiveitemtoops")) {
            config.set("onlygiveitemtoops", MessageAPI.onlygiveitemtoops);
        }
        else{
            // Boolean.valueOf gives true only for the text "true" in any case, so a stored "yes"
            // becomes false.
            MessageAPI.onlygiveitemtoops = Boolean.valueOf(config.get("onlygiveitemtoops").toString());
        }

        if(!config.contains("clearchatonjoin")) {
            config.set("clearchatonjoin", MessageAPI.clearchatonjoin);
        }
        else{
            MessageAPI.clearchatonjoin = Boolean.valueOf(config.get("clearchatonjoin").toString());
        }
        // Saving keeps the defaults added above in the file, and reloading then rereads it from
        // disk.
        instance.saveConfig();
        instance.reloadConfig();
    }

    public void registerCommands(){
        getCommand("add").setExecutor(new add_Command());
        getCommand("delete").setExecutor(new delete_Command());
        getCommand("worldsystem").setExecutor(new worldsystem_Command());
        // The "ws" command gets its own worldsystem_Command instance, so it behaves the same as
        // "worldsystem".
        getCommand("ws").setExecutor(new worldsystem_Command());
    }

    /**
     * Each listener receives the plugin in its constructor, and no reference to it is kept here.
     */
    public void registerListener(){
        new PlayerJoin_Listener(this);
        new PlayerQuit_Listener(this);
        new PlayerInteract_Listener(this);
        new InventoryClick_Listener(this);
    }


}
