/*
 * Handles the LBB command and runs a timed, two-phase start sequence for a lucky-block battle
 * round. onCommand checks a separate permission for each subcommand. "start" schedules
 * LuckyBlockBattlecountdown once, guarded by the static start flag. The other subcommands give
 * online players sponges or pass the sender to ArenaSpawn or PvPArenaSpawn. The repeating task
 * keeps its progress in the shared static fields countdown and countdownfinish: a ten-second
 * lead-in that teleports players to the arena and resets their inventories, then a 360-second
 * phase that ends at the PvP arena with PvP turned on.
 */
package de.JalvaLio.Commands;

import com.connorlinfoot.titleapi.TitleAPI;

import de.JalvaLio.Main.LuckyBlockBattle_Main;
import de.JalvaLio.Teleports.ArenaSpawn;
import de.JalvaLio.Teleports.PvPArenaSpawn;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LBB_Command implements CommandExecutor
{
  /**
   * Set to 1 once a start has been scheduled, so a second start request is refused instead of
   * scheduling a second task.
   */
  public static int start = 0;
  /**
   * Seconds left in the current phase, lowered once per task run: it goes from 10 to 0 in the
   * lead-in, then is reused from 361 down through negative values in the second phase.
   */
  public static int countdown = 10;
  /**
   * Phase marker for the task: 0 is the lead-in, 1 is the build-and-fight phase.
   */
  public static int countdownfinish = 0;
  /**
   * Set to 1 by the task when PvP is switched on at countdown -10.
   */
  public static int round = 0;
  /**
   * Name of the world whose PvP flag the task turns off and later on; Bukkit.getWorld returns null
   * for an unloaded name, so that world must exist when the task runs.
   */
  public static String world = "world";
  public static int on = 0;
  public static int first = 0;
  /**
   * Raised by 20 on each join and lowered by 20 on each quit.
   */
  public static int players = 0;

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Only a player can run the command; any other sender gets the usage text.
    if (!(sender instanceof Player))
      return false;
    Player p = (Player)sender;
    // Zero arguments shows help, one argument selects a subcommand, and two or more arguments do
    // nothing; every player path returns true, so Bukkit never prints the usage text for them.
    if (args.length == 0)
    {
      if (p.hasPermission("LBB.Help"))
      {
        p.sendMessage("                       §8»§bLucky-Block-Battle HELP§8«                       ");
        p.sendMessage("§8»  §e/LBB start          - Starte das Spiel.");
        p.sendMessage("§8»  §e/LBB items         - Gebe jedem Spieler 32 Luckyblöcke.");
        p.sendMessage("§8»  §e/LBB setarena     - Setze den Spawn der Arena.");
        p.sendMessage("§8»  §e/LBB setpvparena  - Setze den Spawn der PvP-Arena.");

        p.sendMessage("                       §8»§bLucky-Block-Battle HELP§8«                       ");
      }
      else
      {
        p.sendMessage("§8» §cDu hast keine Rechte diesem Command auszuführen!");
      }
    }
    else if (args.length == 1)
    {
      // Subcommand names are matched case-insensitively, so "START" and "start" behave the same.
      if (args[0].equalsIgnoreCase("start"))
      {
        if (p.hasPermission("LBB.start"))
        {
          // The help text and broadcast say ten seconds because countdown starts at 10 and the
          // task, first running 20 ticks after scheduling, lowers it once a run.
          if (start == 0)
          {
            LuckyBlockBattlecountdown();
            start = 1;
            p.sendMessage("§8» §eLucky-Block-Battle gestartet.");
            for (Player all : Bukkit.getOnlinePlayers())
            {
              all.playSound(all.getLocation(), Sound.ENDERDRAGON_GROWL, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§estartet in 10 sekunden...");
              TitleAPI.sendTabTitle(all, "§aLucky-Block-Battle by ExampleDev", "§eStartet...");
              all.sendMessage("§8» §aLucky-Block-Battle startet in 10 sekunden...");
            }

          }
          else
            p.sendMessage("§8» §cLucky-Block-Battle ist bereits gestartet.");
        }
        else {
          p.sendMessage("§8» §cDu hast keine Rechte diesem Command auszuführen!");
        }
      }

      else if (args[0].equalsIgnoreCase("items"))
      {
        if (p.hasPermission("LBB.items"))
        {
          p.sendMessage("§8» §aDu hast jedem Spieler erfolgreich 32 Luckyblöcke gegeben.");
          for (Player all : Bukkit.getOnlinePlayers())
          {
            // addItem hands back whatever does not fit and that is ignored here, so a player with
            // a full inventory gets fewer than 32 sponges.
            all.getInventory().addItem(new ItemStack(Material.SPONGE, 32));
          }
        }
        else
          p.sendMessage("§8» §cDu hast keine Rechte diesem Command auszuführen!");
      }
      else if (args[0].equalsIgnoreCase("setarena"))
      {
        if (p.hasPermission("LBB.setarena"))
        {
          p.sendMessage("§8» §aDu hast erfolgreich den Arenaspawn gesetzt.");
          // The sender is passed as a whole to ArenaSpawn; the confirmation is sent first, before
          // the spawn is stored.
          ArenaSpawn.setArenaloc(p);
        }
        else
        {
          p.sendMessage("§8» §cDu hast keine Rechte diesem Command auszuführen!");
        }
      }
      else if (args[0].equalsIgnoreCase("setpvparena"))
      {
        if (p.hasPermission("LBB.setpvparena"))
        {
          p.sendMessage("§8» §aDu hast erfolgreich den PvP-Arenaspawn gesetzt.");
          PvPArenaSpawn.setArenaloc(p);
        }
        else
        {
          p.sendMessage("§8» §cDu hast keine Rechte diesem Command auszuführen!");
        }
      }
    }
    return true;
  }

  /**
   * Schedules the repeating task that drives both phases; the task id returned by the scheduler is
   * not kept.
   */
  public static void LuckyBlockBattlecountdown()
  {

    // The task runs once a second (every 20 ticks), one step of the counter a run. The task is
    // sync, so it runs on the main server thread.
    Bukkit.getScheduler().scheduleSyncRepeatingTask(LuckyBlockBattle_Main.instance, new Runnable()
    {
      // Timeline of runs: ten runs take the lead-in from 10 to 0, the switch run also shows 360,
      // and 360 more runs reach 0 in phase 1. Ten runs after that reach -10, when PvP turns on.
      public void run()
      {
        // Each player's pass starts from this run's counter and phase, so every player gets the
        // same step and the counter drops once a run. With no player online, the body never runs
        // and the countdown does not move.
        int step = LBB_Command.countdown;
        int phase = LBB_Command.countdownfinish;
        for (Player all : Bukkit.getOnlinePlayers())
        {
          // Restoring the phase matters as well as the counter: the first player's pass flips
          // countdownfinish to 1 at zero, and without the restore later players would skip the
          // lead-in block and never get their inventory reset.
          LBB_Command.countdown = step;
          LBB_Command.countdownfinish = phase;
          if (LBB_Command.countdownfinish == 0)
          {
            // PvP is forced off on every lead-in run, so a world with PvP on stays safe until the
            // fight starts.
            Bukkit.getWorld(LBB_Command.world).setPVP(false);
            LBB_Command.countdown -= 1;
            if (LBB_Command.countdown == 5)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§estartet in 5 Sekunden...");
              all.sendMessage("§8» §aLucky-Block-Battle startet in 5 Sekunden...");
            }

            if (LBB_Command.countdown == 3)
            {
              // Players are teleported to the arena at 3, 2, 1 and 0, so anyone who walks away
              // during the last seconds is pulled back.
              ArenaSpawn.teleportArena(all);
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§estartet in 3 Sekunden...");
              all.sendMessage("§8» §aLucky-Block-Battle startet in 3 Sekunden...");
            }

            if (LBB_Command.countdown == 2)
            {
              ArenaSpawn.teleportArena(all);
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§estartet in 2 Sekunden...");
              all.sendMessage("§8» §aLucky-Block-Battle startet in 2 Sekunden...");
            }

            if (LBB_Command.countdown == 1)
            {
              ArenaSpawn.teleportArena(all);
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§estartet in 1 Sekunden...");
              all.sendMessage("§8» §aLucky-Block-Battle startet in 1 Sekunden...");
            }

            if (LBB_Command.countdown == 0)
            {
              // Setting phase 1 and 361 here lets the phase-1 block below run in the same pass: it
              // lowers the counter to 360 and at once sends the six-minute notice.
              LBB_Command.countdownfinish = 1;
              LBB_Command.countdown = 361;
              // Main inventory and all four armor slots are emptied, so each player starts with
              // only the 32 sponges added next.
              all.getInventory().clear();
              all.getInventory().setHelmet(null);
              all.getInventory().setChestplate(null);
              all.getInventory().setLeggings(null);
              all.getInventory().setBoots(null);
              all.getInventory().addItem(new ItemStack(Material.SPONGE, 32));
              all.playSound(all.getLocation(), Sound.FIREWORK_BLAST, 99.0F, 99.0F);
              ArenaSpawn.teleportArena(all);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§eViel Glück");
              all.sendMessage("§8» §aViel Glück ;D");
            }
          }

          if (LBB_Command.countdownfinish == 1)
          {
            LBB_Command.countdown -= 1;
            // The tab footer is updated only while the counter is 0 or above; from -1 to -10 it
            // keeps the "Vorbereitung..." text set at zero.
            if (LBB_Command.countdown > -1) {
              TitleAPI.sendTabTitle(all, "§aLucky-Block-Battle by ExampleDev", "§eKampf startet in: §a" + LBB_Command.countdown);
            }
            // The notices are fixed counter values, so changing the 361 start shifts or skips
            // them; for example, starting at 301 would never reach 360.
            if (LBB_Command.countdown == 360)
            {
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 6 Minuten");
              all.sendMessage("§8» §aKampf startet in 6 Minuten");
            }
            if (LBB_Command.countdown == 180)
            {
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 3 Minuten");
              all.sendMessage("§8» §aKampf startet in 3 Minuten");
            }

            if (LBB_Command.countdown == 120)
            {
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 2 Minuten");
              all.sendMessage("§8» §aKampf startet in 2 Minuten");
            }

            if (LBB_Command.countdown == 60)
            {
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 1 Minute");
              all.sendMessage("§8» §aKampf startet in 1 Minute");
            }

            if (LBB_Command.countdown == 30)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 30 Sekunden");
              all.sendMessage("§8» §aKampf startet in 30 Sekunden");
            }

            if (LBB_Command.countdown == 20)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 20 Sekunden");
              all.sendMessage("§8» §aKampf startet in 20 Sekunden");
            }

            if (LBB_Command.countdown == 15)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 15 Sekunden");
              all.sendMessage("§8» §aKampf startet in 15 Sekunden");
            }

            if (LBB_Command.countdown == 10)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 40, 20, "§aLucky-Block-Battle", "§eKampf startet in 10 Sekunden");
              all.sendMessage("§8» §aKampf startet in 10 Sekunden");
            }

            if (LBB_Command.countdown == 5)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§eKampf startet in 5 Sekunden");
              all.sendMessage("§8» §aKampf startet in 5 Sekunden");
            }

            if (LBB_Command.countdown == 3)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§eKampf startet in 3 Sekunden");
              all.sendMessage("§8» §aKampf startet in 3 Sekunden");
            }

            if (LBB_Command.countdown == 2)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§eKampf startet in 2 Sekunden");
              all.sendMessage("§8» §aKampf startet in 2 Sekunden");
            }

            if (LBB_Command.countdown == 1)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§eKampf startet in 1 Sekunde");
              all.sendMessage("§8» §aKampf startet in 1 Sekunde");
            }

            if (LBB_Command.countdown == 0)
            {
              all.playSound(all.getLocation(), Sound.CLICK, 99.0F, 99.0F);
              TitleAPI.sendTabTitle(all, "§aLucky-Block-Battle by ExampleDev", "§cVorbereitung...");
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§cVorbereitung");
              all.sendMessage("§8» §cVorbereitung...");
              // At zero players go to the PvP arena; runs -1 to -4 do nothing, and -5 through -9
              // teleport them again each second before the fight.
              PvPArenaSpawn.teleportArena(all);
            }
            if (LBB_Command.countdown == -9)
            {
              PvPArenaSpawn.teleportArena(all);
            }
            if (LBB_Command.countdown == -8)
            {
              PvPArenaSpawn.teleportArena(all);
            }
            if (LBB_Command.countdown == -7)
            {
              PvPArenaSpawn.teleportArena(all);
            }
            if (LBB_Command.countdown == -6)
            {
              PvPArenaSpawn.teleportArena(all);
            }

            if (LBB_Command.countdown == -5)
            {
              PvPArenaSpawn.teleportArena(all);
            }

            // Ten runs after zero, PvP is enabled in the configured world and round becomes 1; no
            // branch matches below -10, so later runs only keep lowering the counter.
            if (LBB_Command.countdown == -10)
            {
              all.playSound(all.getLocation(), Sound.ENDERDRAGON_GROWL, 99.0F, 99.0F);
              TitleAPI.sendTabTitle(all, "§aLucky-Block-Battle by ExampleDev", "§aViel Glück");
              TitleAPI.sendTitle(all, 20, 20, 20, "§aLucky-Block-Battle", "§aKampf");
              all.sendMessage("§8» §aViel Glück...");
              Bukkit.getWorld(LBB_Command.world).setPVP(true);
              LBB_Command.round = 1;
            }
          }
        }
      }
    }
    , 20L, 20L
                                                               );
  }
}
