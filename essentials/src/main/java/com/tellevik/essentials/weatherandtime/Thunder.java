/*
 * Starts rain with thunder off in the sender's world. main registers this class for /rain, while
 * Storm sets both flags.
 */
package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.World;

/**
 * /rain: rain without thunder.
 */
public class Thunder extends WeltBefehl {

	public Thunder(main plugin) {
		super("ess.weather", Messages.CHANGE_WEATHER);
	}

	@Override
	void change(World world) {
		world.setStorm(true);
		world.setThundering(false);
	}

}
