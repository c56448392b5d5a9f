/*
 * Plugin entry point. On enable it fills in config defaults, migrates user files from an older
 * data folder, binds each command name to its executor and constructs the event listeners, timing
 * the whole startup for a console message. The listeners are created for their side effects and
 * not kept; JoinListener and Elevator register themselves in their constructors. The elevator
 * listener is built only when its config flag is true.
 */
package com.tellevik.essentials;

import com.tellevik.essentials.Home.DeleteHome;
import com.tellevik.essentials.Home.HomeFunktionen;
import com.tellevik.essentials.Home.ListHomes;
import com.tellevik.essentials.Home.SetHomeCMD;
import com.tellevik.essentials.Home.TPHome;
import com.tellevik.essentials.KleineBefehle.Feed;
import com.tellevik.essentials.KleineBefehle.Heal;
import com.tellevik.essentials.KleineBefehle.Skull;
import com.tellevik.essentials.KleineBefehle.hat;
import com.tellevik.essentials.Listener.DeathListener;
import com.tellevik.essentials.Listener.JoinListener;
import com.tellevik.essentials.Listener.QuitListener;
import com.tellevik.essentials.Listener.RespawnListener;
import com.tellevik.essentials.Listener.TeleportListener;
import com.tellevik.essentials.Spawn.SetSpawn;
import com.tellevik.essentials.Spawn.Spawn;
import com.tellevik.essentials.TeleportBefehle.BackCMD;
import com.tellevik.essentials.TeleportBefehle.EinfachesTP;
import com.tellevik.essentials.TeleportBefehle.TPall;
import com.tellevik.essentials.TeleportBefehle.UserTPA.TPACommands;
import com.tellevik.essentials.TeleportBefehle.UserTPA.TPAHERECommand;
import com.tellevik.essentials.TeleportBefehle.UserTPA.TPAcceptCommand;
import com.tellevik.essentials.TeleportBefehle.UserTPA.TPDenyCommand;
import com.tellevik.essentials.TeleportBefehle.tphere;
import com.tellevik.essentials.WalkSpeed.WSMainCommand;
import com.tellevik.essentials.WalkSpeed.onMove;
import com.tellevik.essentials.elevator.Elevator;
import com.tellevik.essentials.gamemodes.CommandGMA;
import com.tellevik.essentials.gamemodes.CommandGMC;
import com.tellevik.essentials.gamemodes.CommandGMS;
import com.tellevik.essentials.gamemodes.CommandGMSP;
import com.tellevik.essentials.gamemodes.Fly;
import com.tellevik.essentials.gamemodes.GameMode;
import com.tellevik.essentials.inventorys.clearinventory;
import com.tellevik.essentials.inventorys.invsee;
import com.tellevik.essentials.inventorys.openEnchantingtable;
import com.tellevik.essentials.inventorys.openEnderchest;
import com.tellevik.essentials.inventorys.openWorkbench;
import com.tellevik.essentials.weatherandtime.Day;
import com.tellevik.essentials.weatherandtime.Night;
import com.tellevik.essentials.weatherandtime.Storm;
import com.tellevik.essentials.weatherandtime.Sun;
import com.tellevik.essentials.weatherandtime.Thunder;
import com.tellevik.essentials.weatherandtime.ptime;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener
{

	/**
	 * Captured when the plugin object is created, before onEnable runs; moveOldUserData logs
	 * through it.
	 */
	public ConsoleCommandSender CONSOLE = Bukkit.getConsoleSender();
	/**
	 * Both lists are null until onEnable replaces them with new empty lists, so each enable starts
	 * them empty.
	 */
	public ArrayList<String> AutoNicks;
	public ArrayList<String> BenutzteNicks;
	
	public void onEnable()
	{
		this.AutoNicks = new ArrayList<String>();
		this.BenutzteNicks= new ArrayList<String>();
		
		long starttime = System.currentTimeMillis();
		
		PluginDescriptionFile DescFile = this.getDescription();
		
		//CONSOLENNACHRICHT:
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Plugin by §c" + DescFile.getAuthors());
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Version §c" + DescFile.getVersion());
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Website §c" + DescFile.getWebsite());
		
		//CONFIG GENERIEREN
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	    
	    // Runs before JoinListener is created, so a returning player's file is already in the
	    // folder the join handler checks.
	    moveOldUserData();
		
	    registerCommands();
		
		//LISTENER
		new JoinListener(this);
		new onMove(this);
		new RespawnListener(this);
		new DeathListener(this);
		new TeleportListener(this);
		new QuitListener(this);
		
		new Messages();
		new HomeFunktionen();
		// Elevator reads its block and distance from config in its constructor. An invalid block
		// name therefore throws out of onEnable only when elevators are enabled.
		if(getConfig().getBoolean("Essentials.Elevator.enabled")) new Elevator(this);
		
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §aPlugin activated §8(" + (System.currentTimeMillis() - starttime) + "ms)");
		
	}
	
	public void onDisable()
	{
		PluginDescriptionFile DescFile = this.getDescription();
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Plugin by §c" + DescFile.getAuthors());
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Version §c" + DescFile.getVersion());
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Website §c" + DescFile.getWebsite());
		this.getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §cPlugin deactivated");
	}
	
	public void registerCommands()
	{
		//BEFEHLE REGISTRIEREN
				this.getCommand("essentials").setExecutor(new MainCommands(this));
				this.getCommand("gamemode").setExecutor(new GameMode(this));
				this.getCommand("gmc").setExecutor(new CommandGMC(this));
				this.getCommand("gms").setExecutor(new CommandGMS(this));
				this.getCommand("gma").setExecutor(new CommandGMA(this));
				this.getCommand("gmsp").setExecutor(new CommandGMSP(this));
				this.getCommand("day").setExecutor(new Day(this));
				this.getCommand("night").setExecutor(new Night(this));
				this.getCommand("sun").setExecutor(new Sun(this));
				this.getCommand("rain").setExecutor(new Thunder(this));
				this.getCommand("storm").setExecutor(new Storm(this));
				this.getCommand("teleport").setExecutor(new EinfachesTP(this));
				this.getCommand("fly").setExecutor(new Fly(this));
				this.getCommand("clearinventory").setExecutor(new clearinventory(this));
				this.getCommand("enderchest").setExecutor(new openEnderchest(this));
				this.getCommand("workbench").setExecutor(new openWorkbench(this));
				this.getCommand("enchantingtable").setExecutor(new openEnchantingtable(this));
				this.getCommand("invsee").setExecutor(new invsee(this));
				this.getCommand("feed").setExecutor(new Feed(this));
				this.getCommand("heal").setExecutor(new Heal(this));
				this.getCommand("skull").setExecutor(new Skull(this));
				this.getCommand("hat").setExecutor(new hat(this));
				this.getCommand("teleporthere").setExecutor(new tphere(this));
				this.getCommand("privatetime").setExecutor(new ptime(this));
				this.getCommand("walkspeed").setExecutor(new WSMainCommand(this));
				this.getCommand("tpa").setExecutor(new TPACommands(this));
				this.getCommand("tpaccept").setExecutor(new TPAcceptCommand(this));
				this.getCommand("tpdeny").setExecutor(new TPDenyCommand(this));
				this.getCommand("tpahere").setExecutor(new TPAHERECommand(this));
				this.getCommand("sethome").setExecutor(new SetHomeCMD(this));
				this.getCommand("home").setExecutor(new TPHome(this));
				this.getCommand("homes").setExecutor(new ListHomes(this));
				this.getCommand("setspawn").setExecutor(new SetSpawn(this));
				this.getCommand("spawn").setExecutor(new Spawn(this));
				this.getCommand("deletehome").setExecutor(new DeleteHome(this));
				this.getCommand("teleportall").setExecutor(new TPall(this));
				// BackCMD is the only executor here built without a plugin reference.
				this.getCommand("back").setExecutor(new BackCMD());
	}
	
	public String descFile()
	{
		return this.getDescription().getVersion();
	}
	
	/**
	 * Verschiebe alte UserDatei
	 */
	private void moveOldUserData()
	{
		/*
		 * Ersetze alte vEssentials zu Essentials_Light
		 */
		File file = new File("plugins/vEssentials/Userdata");
		// Nothing happens when the old folder is absent, so once it has been removed the migration
		// does no work on later starts.
		if(file.exists())
		{
			File newFile = new File("plugins/Essentials_Light/Userdata");
			if (!newFile.exists()) { newFile.mkdirs(); }
			// listFiles returns null when the path cannot be listed, which skips the moves and the
			// log line but still attempts the deletes below.
			File[] files = file.listFiles();
			if (files != null)
			{
				for (File user : files)
				{
					try {
						// REPLACE_EXISTING lets an old file overwrite a file of the same name in
						// the new folder; a failed move is printed and the loop continues.
						Files.move(user.toPath(), new File("plugins/Essentials_Light/Userdata", user.getName()).toPath(),
						        StandardCopyOption.REPLACE_EXISTING);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Logged once after the loop, even if some moves failed.
				CONSOLE.sendMessage("§b[§eEssentials§b] §7Moving all Userdata from dictionary vEssentials to Essentials_Light!");
			}
			// File.delete removes only an empty directory. A folder that still holds an unmoved
			// file stays in place, and the parent plugins/vEssentials folder is removed only if
			// nothing else is left in it.
			file.delete();
			file.getParentFile().delete();
		}
	}
	
}
