/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GRASS, COBBLESTONE, WOOD, GLASS, CARPET, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK,
    PUMPKIN, LEATHER_HELMET, IRON_HELMET, DIAMOND_HELMET, SKULL_ITEM, DIAMOND_SWORD, BREAD
}
