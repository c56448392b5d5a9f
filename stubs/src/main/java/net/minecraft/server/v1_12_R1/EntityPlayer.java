/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package net.minecraft.server.v1_12_R1;

/** The server's own player object: only the vertical motion that Elevator reads. */
public class EntityPlayer {
    public double motY;
}
