package com.tellevik.essentials.TeleportBefehle.UserTPA;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Clears a pending request once it expires or either player leaves.
 */
public class RequestDelete implements Runnable{

		/**
		 * The expiry thread of each target's latest request; a new request stops the earlier one.
		 */
		private static HashMap<Player, RequestDelete> laufend = new HashMap<Player, RequestDelete>();
		private Thread thread;
		private Player target;
		private volatile boolean running;
		/**
		 * Drops by 1 on each one-second pass from 60, so a request lasts the 60 seconds it states.
		 */
		private int seconds = 60;
		private Player requester;
		
		public RequestDelete(Player target, Player requester) {
			this.target = target;
			this.requester = requester;
			this.thread = new Thread(this);
		}
		
		public void start(){
			this.running = true;
			RequestDelete alt = laufend.put(target, this);
			if(alt != null) alt.stop();
			thread.start();
		}
		
		public void stop(){
			this.running = false;
		}
		
		@Override
		public void run() {
			while(running){	
				Player sender = TPACommands.tpa.get(target);
				if(!target.isOnline() || sender == null || !requester.isOnline()){
					TPACommands.tpa.replace(target, requester, null);
					stop();
				}
				else if(sender != requester){
					stop();
				}
				else if(seconds == 0){
						TPACommands.tpa.replace(target, requester, null);
						stop();
					}
				else seconds=seconds-1;
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
