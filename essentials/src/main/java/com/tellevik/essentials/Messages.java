/*
 * Holds the chat strings the plugin sends, as public static fields that command code reads
 * directly. Each field is built once at class load by putting PREFIX in front of a coloured body.
 * A § followed by a character is Minecraft's formatting code, so §a bodies read green for success
 * and §c bodies red for errors. Some texts contain placeholder tokens that the sending code must
 * replace before the message goes out.
 */
package com.tellevik.essentials;

public class Messages {	
	
	/**
	 * Declared first because static initialisers run top to bottom and every later field
	 * concatenates it. Assigning PREFIX a new value at runtime would not change strings already
	 * built from it. It ends in §7, so a body with no colour code of its own shows grey.
	 */
	public static String PREFIX = "§8[§6Essentials§8] §7";
	public static String RELOAD_CONFIG = PREFIX + "§aConfig reloaded!";
	public static String CHANGE_GM = PREFIX + "§aYour gamemode has been updated!";
	/**
	 * %player% is plain text here; nothing in this class substitutes it, so the sender must
	 * replace it with the target's name before sending.
	 */
	public static String CHANGE_GM_OTHER = PREFIX + "§aYou updated %player%'s gamemode!";
	public static String CHANGE_FLY_ON = PREFIX + "§aNow you can fly!";
	public static String CHANGE_FLY_OFF = PREFIX + "§aNow you can't fly anymore!";
	public static String CHANGE_FLY_OTHER = PREFIX +  "§aYou updated %player%'s flymode!";
	/**
	 * %home% is left in the same way, for the home name.
	 */
	public static String HOME_SET = PREFIX + "§aHome §7%home% §asuccessfully set!";
	public static String HOME_DEL = PREFIX + "§aHome §7%home% §asuccessfully deleted!";
	public static String HOME_LIST = PREFIX + "§aYour homes:";
	public static String HOME_TP = PREFIX + "§aWelcome at home!";
	public static String INV_CLEAR = PREFIX + "§aYour inventory has been cleared!";
	public static String INV_CLEAR_OTHER = PREFIX +  "§aYou cleared %player%'s inventory!";
	public static String OPEN_ENCH_TABLE = PREFIX + "§aOpened an Enchantingtable!";
	public static String OPEN_ENDER_CHEST = PREFIX +  "§aOpened an Enderchest!";
	public static String OPEN_WORK_BENCH = PREFIX +  "§aOpened a Workbench!";
	public static String FEED = PREFIX +  "§aYou have been fed!";
	public static String FEED_OTHER = PREFIX +  "§aYou fed %player%!";
	public static String HEAD_CHANGED = PREFIX +  "§aYour head got changed!";
	public static String HEAL = PREFIX +  "§aYou got healed!";
	public static String HEAL_OTHER = PREFIX +  "§aYou healed %player%!";
	public static String HEAD = PREFIX +  "§aYou got a Head!";
	public static String SPAWN_SET = PREFIX +  "§aSpawn successfully set!";
	public static String TPA_ACCEPT = PREFIX +  "§aTeleportation request accepted!";
	public static String TPA_SEND = PREFIX +  "§aYou send a teleportation request!";
	public static String TPA_RECIEVED1 = PREFIX +  "§7%player% wants to teleport to you!";
	/**
	 * The 60 seconds are fixed wording and are not read from any setting here.
	 */
	public static String TPA_RECIEVED2 = PREFIX +  "§7You can accept the request during the next 60 sec.!";
	public static String TPA_RECIEVED3 = PREFIX +  "§7%player% wants to teleport you to him/her!";
	public static String TPA_DENY = PREFIX +  "§aYou denied the teleportation request!";
	public static String BACK_USE = PREFIX +  "§aThis is your last known location!";
	public static String TP_USE = PREFIX + "§aYou have been teleported!";
	public static String CHANGE_TIME = PREFIX + "§aThe time has been changed!";
	public static String CHANGE_WEATHER = PREFIX + "§aThe weather has been changed!";
	public static String CHANGE_TIME_PLAYER = PREFIX + "§aYour personal tiem has been changed!";
	public static String CHANGE_WALKSPEED = PREFIX + "§aYou changed the walkspeed successfully!";
	public static String CHANGED_WORLD = PREFIX + "§aYou changed the world!";
	
	/**
	 * From here on most bodies start with §c, marking usage hints and failures in red.
	 */
	public static String NO_PERM = PREFIX +  "§cYou are not allowed to use this command!";
	public static String HOME_USE_DEL = PREFIX +  "§cUse /delhome [HOME]!";
	public static String HOME_NOT_EXISTS = PREFIX +  "§cThis home does not exists!";
	public static String HOME_LIST_USE = PREFIX +  "§cUse /homes!";
	public static String HOME_SET_USE = PREFIX +  "§cUse /sethome [NAME]!";
	/**
	 * %amount% takes the home limit, so with 3 the player reads "only allowed to set 3 homes".
	 */
	public static String HOME_MAX_REACHED = PREFIX + "§cYou are only allowed to set %amount% homes!";
	public static String HOME_USE = PREFIX +  "§cUse /home [NAME]!";
	public static String USE_SPAWN = PREFIX +  "§cUse /setspawn!";
	/**
	 * Adds a second [ERROR] tag after the normal prefix, so the line shows both tags.
	 */
	public static String SPAWN_NOT_EXISTS = PREFIX +  "§8[§cERROR§8] §cSpawn not set!";
	public static String SPAWN_USE = PREFIX +  "§cUse /spawn!";
	public static String TPA_NOTHING = PREFIX + "§cYou don't have any teleportation requests!";
	public static String TPA_USE = PREFIX +  "§cUse /tpa [NAME]!";
	public static String TPA_HERE_USE = PREFIX +  "§cUse /tpahere [NAME]!";
	public static String TPA_DENY_REQUESTER = PREFIX + "§c%player% denied your teleportation request!";
	public static String BACK_UNKNOWN = PREFIX +  "§cNo known last location!";
	public static String INVALID_LOC = PREFIX + "§cThis is an invalid location!";
	public static String INVALID_INT = PREFIX + "§cThis is an invalid number!";
	public static String TP_ALL_USE = PREFIX + "§cUse /tpall!";
	public static String UNKNOWN_ARG = PREFIX + "§cUnknown argument!";
	public static String NEED_MORE_ARGS = PREFIX + "§cMore arguments are needed!";
	public static String UNKNOWN_CMD = PREFIX + "§cUnknown command! Use /ess help to see all commands.";
	public static String UNKOWN_ARG_GM = PREFIX + "§cUnkown argument! Use /gm list to get a list of all types!";
	public static String ERROR_RETRY = PREFIX + "§cError occurred! Try again later...";
	/**
	 * Starts with §7 rather than §c, so this usage hint stays grey like the prefix.
	 */
	public static String USE_TP = PREFIX + "§7Use /tp [NAME] or /tp [NAME] [TARGETNAME] or /tp [X] [Y] [Z]!";
	public static String INVALID_WALKSPEED = PREFIX + "§cInvalid walkspeed. It has to be a number between 0 and 1 or exactly 0 or 1!";
	/**
	 * Green even though it sits among the red messages, since it heads the list of gamemode types.
	 */
	public static String ALL_ARGUMENTS_GM = PREFIX + "§aAll known gamemode types:";
	
	/**
	 * Has no colour code of its own, so it takes the prefix's trailing §7 and shows grey.
	 */
	public static String DEATH_MSG = PREFIX + "To teleport you to your last known location use /back!";
	public static String PLAYER_OFFLINE = PREFIX + "§cPlayer §c%player% is offline!";
	
	public static String CONSOLE_BEPLAYER = PREFIX +  "§cYou have to be a player!";
}
