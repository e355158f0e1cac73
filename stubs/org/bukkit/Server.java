// Bukkit API stand-in: a plain server and plugin manager; reads console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender console = new CommandSender("console");
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}
	public Player getPlayer(String name) {
		Player player = players.get(name.toLowerCase());
		return player != null && player.isOnline() ? player : null;
	}
	/**
	 * Hands back the server itself, which also takes registerEvents; Bukkit's getPluginManager
	 * returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}
	/**
	 * The plugin argument is ignored and the listener kept regardless; Bukkit's registerEvents
	 * binds listeners to that plugin and refuses one that is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public void dispatch(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		if (words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new Player(words[1]));
		} else if (words[0].equals("move") && getPlayer(words[1]) != null) {
			PlayerMoveEvent event = new PlayerMoveEvent(getPlayer(words[1]));
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
			System.out.println(words[1] + (event.isCancelled() ? " move cancelled" : " moved"));
		} else {
			CommandSender sender = words[0].equalsIgnoreCase("console") ? console : getPlayer(words[0]);
			if (sender == null) {
				System.out.println("No such player");
			} else if (!commands.containsKey(words[1])) {
				sender.sendMessage("Unknown command: " + words[1]);
			} else {
				plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}
}
