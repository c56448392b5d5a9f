package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.World;

/**
 * /day: the sender's world to 1200, the day that /privatetime uses.
 */
public class Day extends WeltBefehl {

	public Day(main plugin) {
		super("ess.time", Messages.CHANGE_TIME);
	}

	@Override
	void change(World world) {
		world.setTime(1200L);
	}

}
