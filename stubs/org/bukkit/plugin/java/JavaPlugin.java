// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private Server server;

	public final void init(Server server) {
		this.server = server;
	}
	public Server getServer() {
		return server;
	}
	/**
	 * Abstract here, so a plugin must define both; Bukkit gives empty defaults.
	 */
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
