/*
 * Makes the sender's world rain with thunder. WeltBefehl checks player, arguments and ess.weather
 * before calling change.
 */
package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.World;

/**
 * /storm: rain with thunder.
 */
public class Storm extends WeltBefehl {

	public Storm(main plugin) {
		super("ess.weather", Messages.CHANGE_WEATHER);
	}

	@Override
	void change(World world) {
		world.setStorm(true);
		world.setThundering(true);
	}

}
