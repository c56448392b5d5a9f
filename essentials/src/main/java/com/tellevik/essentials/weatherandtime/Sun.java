/*
 * Turns off rain and thunder in the sender's world once WeltBefehl's player, argument and
 * ess.weather checks pass.
 */
package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.World;

/**
 * /sun: a clear sky.
 */
public class Sun extends WeltBefehl {

	public Sun(main plugin) {
		super("ess.weather", Messages.CHANGE_WEATHER);
	}

	@Override
	void change(World world) {
		world.setStorm(false);
		world.setThundering(false);
	}

}
