/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** The message that is shown to all when the listeners are done; null shows none. */
public class PlayerJoinEvent extends PlayerEvent {
    private String message;

    public PlayerJoinEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getJoinMessage() {
        return message;
    }

    public void setJoinMessage(String message) {
        this.message = message;
    }
}
