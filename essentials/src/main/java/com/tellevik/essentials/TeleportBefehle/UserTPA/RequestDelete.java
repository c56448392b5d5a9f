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
		private Player p;
		private volatile boolean running;
		/**
		 * Drops by 1 on each one-second pass from 60, so a request lasts the 60 seconds it states.
		 */
		private int i = 60;
		private Player r;
		
		public RequestDelete(Player target, Player requester) {
			this.p = target;
			this.r = requester;
			this.thread = new Thread(this);
		}
		
		public void start(){
			this.running = true;
			if(running){
				RequestDelete alt = laufend.put(p, this);
				if(alt != null) alt.stop();
				thread.start();
			}
		}
		
		public void stop(){
			this.running = false;
		}
		
		@Override
		public void run() {
			while(running){	
				Player sender = TPACommands.tpa.get(p);
				if(!p.isOnline() || sender == null || !r.isOnline()){
					TPACommands.tpa.replace(p, r, null);
					stop();
				}
				else if(sender != r){
					stop();
				}
				else if(i == 0){
						TPACommands.tpa.replace(p, r, null);
						stop();
					}
				else i=i-1;
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
