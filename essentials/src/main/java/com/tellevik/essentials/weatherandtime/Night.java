package com.tellevik.essentials.weatherandtime;

import com.tellevik.essentials.Messages;
import com.tellevik.essentials.main;

import org.bukkit.World;

/**
 * /night: the sender's world to 18000, the night that /privatetime uses.
 */
public class Night extends WeltBefehl {

	public Night(main plugin) {
		super("ess.time", Messages.CHANGE_TIME);
	}

	@Override
	void change(World world) {
		world.setTime(18000L);
	}

}
