/*
 * Static helpers behind the home commands. setHome writes a location as one delimited string and
 * getHome parses it back. isHomeexists and getHomeAnzahl feed the existence and limit checks, and
 * listHomes builds the text shown to the player. Writers save at once and tell the player about
 * success or a retry error themselves.
 */
package com.tellevik.essentials.Home;

import com.tellevik.essentials.Messages;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Homes live in plugins/Essentials_Light/Userdata/<uuid>.yml under "Homes.<name>"; every method reloads
 * that file, so each call sees the latest saved state.
 */
public class HomeFunktionen {

	/**
	 * Counts what is left of the flattened key list after the filter loop below and the removal of
	 * "Name" and "UUID"; SetHomeCMD compares this number against the rank limit.
	 */
	public static int getHomeAnzahl(Player p) {
		File id = new File("plugins/Essentials_Light/Userdata", p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
		// getKeys(true) also lists nested paths, so "[UUID, Name, Homes, Homes.a]" becomes
		// "UUID,Name,Homes,Homes.a" once spaces and brackets are stripped, and the split then
		// yields one entry per path.
		String keys = cfg.getKeys(true).toString().replace(" ", "").replace("[", "").replace("]", "");
		String[] split = keys.split(",");
		ArrayList<String> arr = new ArrayList<>();
		for(int sl = split.length - 1;sl >= 0;sl--) {
			arr.add(split[sl]);
		}
		for(int i = 0;i < arr.size();i++) {
			if(!arr.get(i).contains("Homes.")) {
				arr.remove(i);
			}
		}
		if(arr.contains("Name")) {
			arr.remove("Name");
		}
		if(arr.contains("UUID")) {
			arr.remove("UUID");
		}
		return arr.size();
	}
	
	public static boolean isHomeexists(Player p, String Home) {
		File id = new File("plugins/Essentials_Light/Userdata", p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
		if(cfg.contains("Homes." + Home)){
			return true;
		}
		else {
			return false;
		}
	}
	
	public static void setHome(Player p, String home) {
		File id = new File("plugins/Essentials_Light/Userdata", p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
		cfg.set("Homes." + home, p.getWorld().getName() + "@" + p.getLocation().getX() + "@" + p.getLocation().getY() + "@" + p.getLocation().getZ() + "@" + p.getLocation().getYaw() + "@" + p.getLocation().getPitch());
		try {
			cfg.save(id);
		} catch (IOException e) {
			e.printStackTrace();
			p.sendMessage(Messages.ERROR_RETRY);
			return;
		}
		p.sendMessage(Messages.HOME_SET.replace("%home%", home));
	}
	
	public static Location getHome(Player p, String home) {
		File id = new File("plugins/Essentials_Light/Userdata", p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
		// Expects the home to exist, since getString returns null for a missing path, so TPHome
		// checks isHomeexists first. Fields are read back by position, in the order setHome wrote
		// them.
		String[] split = cfg.getString("Homes." + home).split("@");
		return new Location(Bukkit.getWorld(split[0]), Double.valueOf(split[1]), Double.valueOf(split[2]), Double.valueOf(split[3]), Float.valueOf(split[4]), Float.valueOf(split[5]));
	}
	
	public static String listHomes(Player p) {
		File id = new File("plugins/Essentials_Light/Userdata", p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
		// Only the keys under "Homes." are names: "UUID, Name, Homes, Homes.a, Homes.b" gives "a, b".
		String keys = "";
		for(String key : cfg.getKeys(true)) {
			if(key.startsWith("Homes.")) keys += (keys.equals("") ? "" : ", ") + key.substring(6);
		}
		if(keys.equals("")) {
			return "Du besitzt noch keine Homes";
		}
		else {
			return keys;
		}
	}
	
	public static void deleteHome(Player p, String home) {
		File id = new File("plugins/Essentials_Light/Userdata", p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(id);
		// The existence check loads the file again on its own. A present entry is set to null,
		// which removes the key before saving.
		if(isHomeexists(p, home)) {
			cfg.set("Homes." + home, null);
			try {
				cfg.save(id);
			} catch (IOException e) {
				e.printStackTrace();
				p.sendMessage(Messages.ERROR_RETRY);
				return;
			}
			p.sendMessage(Messages.HOME_DEL.replace("%home%", home));
		}
		else {
			p.sendMessage(Messages.HOME_NOT_EXISTS);
		}
	}
	
}
