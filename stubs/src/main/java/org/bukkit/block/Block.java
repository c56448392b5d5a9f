/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type = Material.AIR;

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
