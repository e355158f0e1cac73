// Bukkit API stand-in: a player, with no permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private boolean online = true;

	public Player(String name) {
		super(name);
	}
	/**
	 * Always false here; Bukkit checks the player's permissions and op status.
	 */
	public boolean hasPermission(String permission) {
		return false;
	}
	public boolean isOnline() {
		return online;
	}
	public void kickPlayer(String message) {
		online = false;
		System.out.println(getName() + " kicked: " + message);
	}
}
