/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.inventory;

import org.bukkit.Material;

/** 36 slots, slot 0 held in the main hand, and the helmet. */
public class PlayerInventory extends Inventory {
    private ItemStack helmet;

    public PlayerInventory(String name) {
        super(name, 36);
    }

    private static ItemStack orNull(ItemStack item) {
        return item == null || item.getType() == Material.AIR ? null : item;
    }

    /** Never null: an empty hand gives an AIR stack. */
    public ItemStack getItemInMainHand() {
        return contents[0] == null ? new ItemStack(Material.AIR) : contents[0];
    }

    public void setItemInMainHand(ItemStack item) {
        contents[0] = orNull(item);
    }

    /** Null when empty. */
    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack item) {
        helmet = orNull(item);
    }

    @Override
    public void clear() {
        super.clear();
        helmet = null;
    }
}
