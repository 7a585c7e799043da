/*
 * Turns each broken sponge block into a lucky-block roll. The constructor registers the listener
 * with the plugin, so the server passes it every block break. On each break it builds a fixed set
 * of named and enchanted item templates. If the block is a sponge, it replaces the sponge with air
 * and picks one of 42 outcomes with a uniform random number. An outcome places one or three blocks
 * just above the broken block, drops a copy of one template there, or sends an unlucky message to
 * the breaker and the whole server. The lore list and the last roll are instance state that every
 * event reuses.
 */
package de.JalvaLio.Listener;

import de.JalvaLio.Main.LuckyBlockBattle_Main;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockBreak_Listener
        implements Listener {

    // Deklaration von Variablen   
    ArrayList<String> lore = new ArrayList();
    /**
     * One generator per listener instance, shared by all break events.
     */
    Random dice = new Random();
    /**
     * Holds the last roll, 0 to 41; it is written and read only inside the sponge branch of
     * onBreak.
     */
    int random = 0;
    /**
     * Looked up by the name "world" when the class is initialised; onBreak declares a local
     * variable with the same name, so that method uses the broken block's own world instead.
     */
    static World world = Bukkit.getWorld("world");

    // Spigot-Konstruktor-Methode
    private LuckyBlockBattle_Main plugin;

    /**
     * Because registration happens here, constructing one instance is enough for onBreak to be
     * called; constructing a second instance would register a second handler and roll twice per
     * break.
     */
    public BlockBreak_Listener(LuckyBlockBattle_Main luckyblockbattle_main) {
        this.plugin = luckyblockbattle_main;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Every template below is built on each break event, for any block type, before the sponge
     * check; only a sponge break ever uses them.
     */
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        // The breaker, used only for the messages of outcome 6.
        Player p = e.getPlayer();

        // Item festlegen
        ItemStack Luckyblock = new ItemStack(Material.SPONGE, 7);
        ItemMeta Luckyblock_Meta = Luckyblock.getItemMeta();
        // The § character followed by a code sets the colour of the text after it, e.g. §e for
        // yellow and §a for green.
        Luckyblock_Meta.setDisplayName("§eLuckyblock");
        lore.add("§a+0 Luck");
        Luckyblock_Meta.setLore(lore);
        Luckyblock.setItemMeta(Luckyblock_Meta);
        // remove drops the first equal string, which is the one just added, since the list was
        // empty before the add.
        lore.remove("§a+0 Luck");

        // Item festlegen
        ItemStack Iron_Sword_Knockback = new ItemStack(Material.IRON_SWORD, 1);
        ItemMeta Iron_Sword_Knockback_Meta = Iron_Sword_Knockback.getItemMeta();
        Iron_Sword_Knockback_Meta.setDisplayName("§cICH rette dein Leben!");
        // The third argument true lets addEnchant go past the normal level limits; level 2 is
        // within them, but the protection 5 templates below exceed the vanilla maximum of 4 and
        // are accepted only with this flag.
        Iron_Sword_Knockback_Meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
        lore.add("§cICH rette dein Leben!");
        Iron_Sword_Knockback_Meta.setLore(lore);
        Iron_Sword_Knockback.setItemMeta(Iron_Sword_Knockback_Meta);
        lore.remove("§cICH rette dein Leben!");

        // Item festlegen
        ItemStack Diamond_Sword_Knockback = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta Diamond_Sword_Knockback_Meta = Diamond_Sword_Knockback.getItemMeta();
        // Same name, lore and knockback level as the iron sword; the two templates differ only in
        // material.
        Diamond_Sword_Knockback_Meta.setDisplayName("§cICH rette dein Leben!");
        Diamond_Sword_Knockback_Meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
        lore.add("§cICH rette dein Leben!");
        Diamond_Sword_Knockback_Meta.setLore(lore);
        Diamond_Sword_Knockback.setItemMeta(Diamond_Sword_Knockback_Meta);
        lore.remove("§cICH rette dein Leben!");

        // Item festlegen
        ItemStack Stone_Sword_Knockback_Fire_Aspect = new ItemStack(Material.STONE_SWORD, 1);
        ItemMeta Stone_Sword_Knockback_Fire_Aspect_Meta = Stone_Sword_Knockback_Fire_Aspect.getItemMeta();
        Stone_Sword_Knockback_Fire_Aspect_Meta.setDisplayName("§cICH kann dir leider nicht weiter helfen!");
        Stone_Sword_Knockback_Fire_Aspect_Meta.addEnchant(Enchantment.KNOCKBACK, 2, true);
        // Two enchantments go on one meta. Its lore line differs from its display name, so the
        // remove below must name the lore text, not the display name.
        Stone_Sword_Knockback_Fire_Aspect_Meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
        lore.add("§cKEINE HILFE von mir");
        Stone_Sword_Knockback_Fire_Aspect_Meta.setLore(lore);
        Stone_Sword_Knockback_Fire_Aspect.setItemMeta(Stone_Sword_Knockback_Fire_Aspect_Meta);
        lore.remove("§cKEINE HILFE von mir");

        // Item festlegen
        ItemStack Iron_Chestplate_Protection2 = new ItemStack(Material.IRON_CHESTPLATE, 1);
        ItemMeta Iron_Chestplate_Protection2_Meta = Iron_Chestplate_Protection2.getItemMeta();
        Iron_Chestplate_Protection2_Meta.setDisplayName("§aLucky Chestplate");
        // Chestplate, boots, leggings and helmet each come in protection levels 2 to 5, giving 16
        // armour templates that differ only in material and level; each piece type shares one
        // display name, reused as its lore line.
        Iron_Chestplate_Protection2_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        lore.add("§aLucky Chestplate");
        Iron_Chestplate_Protection2_Meta.setLore(lore);
        Iron_Chestplate_Protection2.setItemMeta(Iron_Chestplate_Protection2_Meta);
        lore.remove("§aLucky Chestplate");

        // Item festlegen
        ItemStack Iron_Chestplate_Protection3 = new ItemStack(Material.IRON_CHESTPLATE, 1);
        ItemMeta Iron_Chestplate_Protection3_Meta = Iron_Chestplate_Protection3.getItemMeta();
        Iron_Chestplate_Protection3_Meta.setDisplayName("§aLucky Chestplate");
        Iron_Chestplate_Protection3_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        lore.add("§aLucky Chestplate");
        Iron_Chestplate_Protection3_Meta.setLore(lore);
        Iron_Chestplate_Protection3.setItemMeta(Iron_Chestplate_Protection3_Meta);
        lore.remove("§aLucky Chestplate");

        // Item festlegen
        ItemStack Iron_Chestplate_Protection4 = new ItemStack(Material.IRON_CHESTPLATE, 1);
        ItemMeta Iron_Chestplate_Protection4_Meta = Iron_Chestplate_Protection4.getItemMeta();
        Iron_Chestplate_Protection4_Meta.setDisplayName("§aLucky Chestplate");
        Iron_Chestplate_Protection4_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
        lore.add("§aLucky Chestplate");
        Iron_Chestplate_Protection4_Meta.setLore(lore);
        Iron_Chestplate_Protection4.setItemMeta(Iron_Chestplate_Protection4_Meta);
        lore.remove("§aLucky Chestplate");

        // Item festlegen
        ItemStack Iron_Chestplate_Protection5 = new ItemStack(Material.IRON_CHESTPLATE, 1);
        ItemMeta Iron_Chestplate_Protection5_Meta = Iron_Chestplate_Protection5.getItemMeta();
        Iron_Chestplate_Protection5_Meta.setDisplayName("§aLucky Chestplate");
        // Level 5 is above the vanilla protection maximum and stays on the item only because
        // addEnchant is called with true.
        Iron_Chestplate_Protection5_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        lore.add("§aLucky Chestplate");
        Iron_Chestplate_Protection5_Meta.setLore(lore);
        Iron_Chestplate_Protection5.setItemMeta(Iron_Chestplate_Protection5_Meta);
        lore.remove("§aLucky Chestplate");

        // Item festlegen
        ItemStack Iron_Boots_Protection2 = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta Iron_Boots_Protection2_Meta = Iron_Boots_Protection2.getItemMeta();
        Iron_Boots_Protection2_Meta.setDisplayName("§aLucky Boots");
        Iron_Boots_Protection2_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        lore.add("§aLucky Boots");
        Iron_Boots_Protection2_Meta.setLore(lore);
        Iron_Boots_Protection2.setItemMeta(Iron_Boots_Protection2_Meta);
        lore.remove("§aLucky Boots");

        // Item festlegen
        ItemStack Iron_Boots_Protection3 = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta Iron_Boots_Protection3_Meta = Iron_Boots_Protection3.getItemMeta();
        Iron_Boots_Protection3_Meta.setDisplayName("§aLucky Boots");
        Iron_Boots_Protection3_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        lore.add("§aLucky Boots");
        Iron_Boots_Protection3_Meta.setLore(lore);
        Iron_Boots_Protection3.setItemMeta(Iron_Boots_Protection3_Meta);
        lore.remove("§aLucky Boots");

        // Item festlegen
        ItemStack Iron_Boots_Protection4 = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta Iron_Boots_Protection4_Meta = Iron_Boots_Protection4.getItemMeta();
        Iron_Boots_Protection4_Meta.setDisplayName("§aLucky Boots");
        Iron_Boots_Protection4_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
        lore.add("§aLucky Boots");
        Iron_Boots_Protection4_Meta.setLore(lore);
        Iron_Boots_Protection4.setItemMeta(Iron_Boots_Protection4_Meta);
        lore.remove("§aLucky Boots");

        // Item festlegen
        ItemStack Iron_Boots_Protection5 = new ItemStack(Material.IRON_BOOTS, 1);
        ItemMeta Iron_Boots_Protection5_Meta = Iron_Boots_Protection5.getItemMeta();
        Iron_Boots_Protection5_Meta.setDisplayName("§aLucky Boots");
        Iron_Boots_Protection5_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        lore.add("§aLucky Boots");
        Iron_Boots_Protection5_Meta.setLore(lore);
        Iron_Boots_Protection5.setItemMeta(Iron_Boots_Protection5_Meta);
        lore.remove("§aLucky Boots");

        // Item festlegen
        ItemStack Iron_Leggings_Protection2 = new ItemStack(Material.IRON_LEGGINGS, 1);
        ItemMeta Iron_Leggings_Protection2_Meta = Iron_Leggings_Protection2.getItemMeta();
        Iron_Leggings_Protection2_Meta.setDisplayName("§aLucky Leggings");
        Iron_Leggings_Protection2_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        lore.add("§aLucky Leggings");
        Iron_Leggings_Protection2_Meta.setLore(lore);
        Iron_Leggings_Protection2.setItemMeta(Iron_Leggings_Protection2_Meta);
        lore.remove("§aLucky Leggings");

        // Item festlegen
        ItemStack Iron_Leggings_Protection3 = new ItemStack(Material.IRON_LEGGINGS, 1);
        ItemMeta Iron_Leggings_Protection3_Meta = Iron_Leggings_Protection3.getItemMeta();
        Iron_Leggings_Protection3_Meta.setDisplayName("§aLucky Leggings");
        Iron_Leggings_Protection3_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        lore.add("§aLucky Leggings");
        Iron_Leggings_Protection3_Meta.setLore(lore);
        Iron_Leggings_Protection3.setItemMeta(Iron_Leggings_Protection3_Meta);
        lore.remove("§aLucky Leggings");

        // Item festlegen
        ItemStack Iron_Leggings_Protection4 = new ItemStack(Material.IRON_LEGGINGS, 1);
        ItemMeta Iron_Leggings_Protection4_Meta = Iron_Leggings_Protection4.getItemMeta();
        Iron_Leggings_Protection4_Meta.setDisplayName("§aLucky Leggings");
        Iron_Leggings_Protection4_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
        lore.add("§aLucky Leggings");
        Iron_Leggings_Protection4_Meta.setLore(lore);
        Iron_Leggings_Protection4.setItemMeta(Iron_Leggings_Protection4_Meta);
        lore.remove("§aLucky Leggings");

        // Item festlegen
        ItemStack Iron_Leggings_Protection5 = new ItemStack(Material.IRON_LEGGINGS, 1);
        ItemMeta Iron_Leggings_Protection5_Meta = Iron_Leggings_Protection5.getItemMeta();
        Iron_Leggings_Protection5_Meta.setDisplayName("§aLucky Leggings");
        Iron_Leggings_Protection5_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        lore.add("§aLucky Leggings");
        Iron_Leggings_Protection5_Meta.setLore(lore);
        Iron_Leggings_Protection5.setItemMeta(Iron_Leggings_Protection5_Meta);
        lore.remove("§aLucky Leggings");

        // Item festlegen
        ItemStack Iron_Helmet_Protection2 = new ItemStack(Material.IRON_HELMET, 1);
        ItemMeta Iron_Helmet_Protection2_Meta = Iron_Helmet_Protection2.getItemMeta();
        Iron_Helmet_Protection2_Meta.setDisplayName("§aLucky Helmet");
        Iron_Helmet_Protection2_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
        lore.add("§aLucky Helmet");
        Iron_Helmet_Protection2_Meta.setLore(lore);
        Iron_Helmet_Protection2.setItemMeta(Iron_Helmet_Protection2_Meta);
        lore.remove("§aLucky Helmet");

        // Item festlegen
        ItemStack Iron_Helmet_Protection3 = new ItemStack(Material.IRON_HELMET, 1);
        ItemMeta Iron_Helmet_Protection3_Meta = Iron_Helmet_Protection3.getItemMeta();
        Iron_Helmet_Protection3_Meta.setDisplayName("§aLucky Helmet");
        Iron_Helmet_Protection3_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
        lore.add("§aLucky Helmet");
        Iron_Helmet_Protection3_Meta.setLore(lore);
        Iron_Helmet_Protection3.setItemMeta(Iron_Helmet_Protection3_Meta);
        lore.remove("§aLucky Helmet");

        // Item festlegen
        ItemStack Iron_Helmet_Protection4 = new ItemStack(Material.IRON_HELMET, 1);
        ItemMeta Iron_Helmet_Protection4_Meta = Iron_Helmet_Protection4.getItemMeta();
        Iron_Helmet_Protection4_Meta.setDisplayName("§aLucky Helmet");
        Iron_Helmet_Protection4_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
        lore.add("§aLucky Helmet");
        Iron_Helmet_Protection4_Meta.setLore(lore);
        Iron_Helmet_Protection4.setItemMeta(Iron_Helmet_Protection4_Meta);
        lore.remove("§aLucky Helmet");

        // Item festlegen
        ItemStack Iron_Helmet_Protection5 = new ItemStack(Material.IRON_HELMET, 1);
        ItemMeta Iron_Helmet_Protection5_Meta = Iron_Helmet_Protection5.getItemMeta();
        Iron_Helmet_Protection5_Meta.setDisplayName("§aLucky Helmet");
        Iron_Helmet_Protection5_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
        lore.add("§aLucky Helmet");
        Iron_Helmet_Protection5_Meta.setLore(lore);
        Iron_Helmet_Protection5.setItemMeta(Iron_Helmet_Protection5_Meta);
        lore.remove("§aLucky Helmet");

        // Item festlegen
        ItemStack Iron_Pickaxe_Dig_Speed = new ItemStack(Material.IRON_PICKAXE, 1);
        ItemMeta Iron_Pickaxe_Meta = Iron_Pickaxe_Dig_Speed.getItemMeta();
        Iron_Pickaxe_Meta.setDisplayName("§aLucky Pickaxe");
        // Dig speed is the efficiency enchantment, here at level 3.
        Iron_Pickaxe_Meta.addEnchant(Enchantment.DIG_SPEED, 3, true);
        lore.add("§aLucky Pickaxe");
        Iron_Pickaxe_Meta.setLore(lore);
        Iron_Pickaxe_Dig_Speed.setItemMeta(Iron_Pickaxe_Meta);
        lore.remove("§aLucky Pickaxe");

        // Coordinates of the broken block; block locations are whole numbers, so x and z keep the
        // block's column.
        double x = e.getBlock().getLocation().getX();
        double y = e.getBlock().getLocation().getY();
        double z = e.getBlock().getLocation().getZ();

        // Fetches the world from the server by the broken block's world name, which gives that
        // block's world; this local variable hides the static field of the same name.
        World world = Bukkit.getServer().getWorld(e.getBlock().getWorld().getName());

        // Every outcome acts one block above the broken one; for a block at y=64, loc has y=65.
        y = y + 1;
        Location loc = new Location(world, x, y, z);

        // Only the material is checked, so any sponge, whether placed by a player or by outcome 8,
        // starts a roll; other blocks break with no roll.
        if (e.getBlock().getType() == Material.SPONGE) {
            // Sets the broken sponge to air before the outcome is applied.
            e.getBlock().setType(Material.AIR);

            // nextInt(42) returns 0 to 41 inclusive, and each value has its own if below, so each
            // value has a 1 in 42 chance. The ifs are separate, but only one can match a given
            // roll.
            random = dice.nextInt(42);

            // Outcomes 0 to 20, except 6, 8 and 9, overwrite whatever block is at loc with a
            // single block.
            if (random == 0) {
                world.getBlockAt(loc).setType(Material.DIAMOND_BLOCK);
            }
            if (random == 1) {
                world.getBlockAt(loc).setType(Material.EMERALD_BLOCK);
            }
            if (random == 2) {
                world.getBlockAt(loc).setType(Material.GOLD_BLOCK);
            }
            if (random == 3) {
                world.getBlockAt(loc).setType(Material.IRON_BLOCK);
            }
            if (random == 4) {
                world.getBlockAt(loc).setType(Material.LAPIS_BLOCK);
            }
            if (random == 5) {
                world.getBlockAt(loc).setType(Material.MELON_BLOCK);
            }
            // The only outcome that changes no block and drops nothing. The first message goes to
            // the breaker alone; the broadcast goes to every player.
            if (random == 6) {
                p.sendMessage("§8» §cUNLUCKY!!!");
                Bukkit.broadcastMessage("§8» §e" + p.getName() + " §chat heute kein glück O;");
            }
            if (random == 7) {
                world.getBlockAt(loc).setType(Material.ENCHANTMENT_TABLE);
            }
            // Stacks three sponges at one, two and three blocks above the broken block (65, 66 and
            // 67 for a block at 64). Because y is advanced in place, the order of the two
            // increments sets the heights. Each of these sponges can be broken for a fresh roll.
            if (random == 8) {

                y = y + 1;
                Location loc1 = new Location(world, x, y, z);

                y = y + 1;
                Location loc2 = new Location(world, x, y, z);

                world.getBlockAt(loc).setType(Material.SPONGE);
                world.getBlockAt(loc1).setType(Material.SPONGE);
                world.getBlockAt(loc2).setType(Material.SPONGE);
            }
            // Same three-block column as outcome 8, built from logs instead.
            if (random == 9) {

                y = y + 1;
                Location loc1 = new Location(world, x, y, z);

                y = y + 1;
                Location loc2 = new Location(world, x, y, z);

                world.getBlockAt(loc).setType(Material.LOG);
                world.getBlockAt(loc1).setType(Material.LOG);
                world.getBlockAt(loc2).setType(Material.LOG);
            }
            if (random == 10) {
                // Places a TNT block; nothing here ignites it.
                world.getBlockAt(loc).setType(Material.TNT);
            }
            if (random == 11) {
                world.getBlockAt(loc).setType(Material.BOOKSHELF);
            }
            if (random == 12) {
                world.getBlockAt(loc).setType(Material.OBSIDIAN);
            }
            if (random == 13) {
                world.getBlockAt(loc).setType(Material.FURNACE);
            }
            if (random == 14) {
                world.getBlockAt(loc).setType(Material.DIAMOND_ORE);
            }
            if (random == 15) {
                world.getBlockAt(loc).setType(Material.PUMPKIN);
            }
            if (random == 16) {
                // Outcomes 16 and 17 both place a redstone block, so it has a 2 in 42 chance; sea
                // lanterns get the same odds from outcomes 18 and 19.
                world.getBlockAt(loc).setType(Material.REDSTONE_BLOCK);
            }
            if (random == 17) {
                world.getBlockAt(loc).setType(Material.REDSTONE_BLOCK);
            }
            if (random == 18) {
                world.getBlockAt(loc).setType(Material.SEA_LANTERN);
            }
            if (random == 19) {
                world.getBlockAt(loc).setType(Material.SEA_LANTERN);
            }
            if (random == 20) {
                world.getBlockAt(loc).setType(Material.HAY_BLOCK);
            }
            // Outcomes 21 to 41 each drop a new stack built from one template as an item entity at
            // loc, so the templates themselves are never handed out.
            if (random == 21) {
                // Drops all 7 sponges with the Luckyblock name and lore.
                world.dropItem(loc, new ItemStack(Luckyblock));
            }
            if (random == 22) {
                world.dropItem(loc, new ItemStack(Iron_Sword_Knockback));
            }
            if (random == 23) {
                world.dropItem(loc, new ItemStack(Diamond_Sword_Knockback));
            }
            if (random == 24) {
                world.dropItem(loc, new ItemStack(Stone_Sword_Knockback_Fire_Aspect));
            }
            if (random == 25) {
                // Outcomes 25 to 40 cover the 16 armour templates in order: chestplate, boots,
                // leggings, then helmet, each at protection 2, 3, 4 and 5.
                world.dropItem(loc, new ItemStack(Iron_Chestplate_Protection2));
            }
            if (random == 26) {
                world.dropItem(loc, new ItemStack(Iron_Chestplate_Protection3));
            }
            if (random == 27) {
                world.dropItem(loc, new ItemStack(Iron_Chestplate_Protection4));
            }
            if (random == 28) {
                world.dropItem(loc, new ItemStack(Iron_Chestplate_Protection5));
            }
            if (random == 29) {
                world.dropItem(loc, new ItemStack(Iron_Boots_Protection2));
            }
            if (random == 30) {
                world.dropItem(loc, new ItemStack(Iron_Boots_Protection3));
            }
            if (random == 31) {
                world.dropItem(loc, new ItemStack(Iron_Boots_Protection4));
            }
            if (random == 32) {
                world.dropItem(loc, new ItemStack(Iron_Boots_Protection5));
            }
            if (random == 33) {
                world.dropItem(loc, new ItemStack(Iron_Leggings_Protection2));
            }
            if (random == 34) {
                world.dropItem(loc, new ItemStack(Iron_Leggings_Protection3));
            }
            if (random == 35) {
                world.dropItem(loc, new ItemStack(Iron_Leggings_Protection4));
            }
            if (random == 36) {
                world.dropItem(loc, new ItemStack(Iron_Leggings_Protection5));
            }
            if (random == 37) {
                world.dropItem(loc, new ItemStack(Iron_Helmet_Protection2));
            }
            if (random == 38) {
                world.dropItem(loc, new ItemStack(Iron_Helmet_Protection3));
            }
            if (random == 39) {
                world.dropItem(loc, new ItemStack(Iron_Helmet_Protection4));
            }
            if (random == 40) {
                world.dropItem(loc, new ItemStack(Iron_Helmet_Protection5));
            }
            if (random == 41) {
                // 41 is the highest value nextInt(42) can return; a new outcome numbered 42 or
                // above would need a larger bound to be reachable.
                world.dropItem(loc, new ItemStack(Iron_Pickaxe_Dig_Speed));
            }
        }
    }
}
