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

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; Bukkit instantiates the class named as main in plugin.yml and calls onEnable
 * and onDisable on it.
 */
public class main extends JavaPlugin implements Listener {
	/**
	 * Resolved when the plugin object is constructed, before onEnable runs.
	 */
	public ConsoleCommandSender CONSOLE = Bukkit.getConsoleSender();
	/**
	 * Both lists live only in memory; onEnable replaces them with empty lists, so a disable/enable
	 * cycle clears them.
	 */
	public ArrayList<String> AutoNicks;
	public ArrayList<String> BenutzteNicks;
	@Override
	public void onEnable(){
		this.AutoNicks = new ArrayList<String>();
		this.BenutzteNicks= new ArrayList<String>();
		PluginDescriptionFile descFile = getDescription();	
		// getAuthors() is a List printed via toString, e.g. "[a, b]"; getWebsite() is null when
		// plugin.yml sets none, which prints "null".
		getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Plugin by §c" + descFile.getAuthors());
   	 	getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Version §c" +  descFile.getVersion());
   	 	getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Website §c" +  descFile.getWebsite());
        getServer().getConsoleSender().sendMessage("§aPlugin activated");
		// copyDefaults must come before saveConfig: together they add missing keys from the
		// bundled config.yml to the file on disk while keeping values already there.
		getConfig().options().copyDefaults(true);
		saveConfig();
        // getCommand returns null for any name missing from plugin.yml, and the resulting
        // NullPointerException aborts onEnable, so the listeners below are only created if every
        // command registers.
        registerCommands();
		// References are not kept; each object stays reachable only through whatever its
		// constructor registers it with.
		new JoinListener(this);
		new onMove(this);
		new RespawnListener(this);
		new DeathListener(this);
		new TeleportListener(this);
		new QuitListener(this);
		// Creates no state; it only forces the static fields of Messages to initialize now.
		new Messages();
		new HomeFunktionen();
	}

	 @Override
	   public void onDisable() {
		PluginDescriptionFile descFile = getDescription();
		getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Plugin by §c" + descFile.getAuthors());
   	 	getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Version §c" +  descFile.getVersion());
   	 	getServer().getConsoleSender().sendMessage("§b[§eEssentials§b] §7Website §c" +  descFile.getWebsite());
	   	getServer().getConsoleSender().sendMessage("§cPlugin deactivated");
      

	 }
	 public void registerCommands(){
	        // Each name must match a command declared in plugin.yml. Executors are created once
	        // and reused for every invocation, so any per-call state in them is shared between
	        // players.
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
	        this.getCommand("back").setExecutor(new BackCMD());

	 }
	 /**
	  * Returns only the version from plugin.yml, not the description object.
	  */
	 public String descFile(){
		 PluginDescriptionFile descFile = getDescription();
		 return descFile.getVersion();
	 }
	}
