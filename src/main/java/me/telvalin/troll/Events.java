/*
 * Cancels each move event whose player is in TrollMain's shared freeze list, keeping that player
 * in place.
 */
package me.telvalin.troll;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements Listener {
	@EventHandler
	public void playerFreeze(PlayerMoveEvent e) {
		if (TrollMain.freezedPlayer.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
