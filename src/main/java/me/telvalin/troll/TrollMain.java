/*
 * Plugin entry point that handles two commands. trollKick disconnects a named online player with
 * one of five randomly chosen error-like texts and echoes the chosen text to the sender. Freeze
 * adds a player to a static list or removes one from it. On enable it registers the Events
 * listener, which checks that list on every move, so a freeze takes effect at the player's next
 * movement attempt.
 */
package me.telvalin.troll;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TrollMain extends JavaPlugin {

	
	public void onEnable() {
		// Without this registration the freeze list would be filled but no move would ever be
		// cancelled.
		this.getServer().getPluginManager().registerEvents(new Events(), this);
		System.out.println("[TROLL] Aktiviert!");
	}
	/**
	 * Shared with Events; add does not check for an existing entry, so one player can appear more
	 * than once.
	 */
	public static ArrayList<Player> freezedPlayer = new ArrayList<>();
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("trollKick")) {
			// A sender without this permission gets no reply at all.
			if (sender.hasPermission("troll.troll")) {
				if (args.length == 1) {
					Player target = this.getServer().getPlayer(args[0]);
					if (target != null && target.isOnline()) {
						// nextInt(5) yields 0 to 4, so the index runs from 1 to 5 and each of the
						// five cases below is equally likely.
						int messageIndex = new Random().nextInt(5) + 1;
						switch (messageIndex) {
						case 1:
							target.kickPlayer("Flying is not enabled on this Server");
							sender.sendMessage("Kicked for: \"" + "Flying is not enabled on this Server" + "\"");
							break;
						case 2:
							target.kickPlayer("IllegalArgumentException : Team join already exists in this scoreboard @ com.google.common.base.Preconditions:191");
							sender.sendMessage("Kicked for: \"" + "IllegalArgumentException : Team join already exists in this scoreboard @ com.google.common.base.Preconditions:191" + "\"");
							break;
						case 3:
							target.kickPlayer("Invalid session (Try restarting your game)");
							sender.sendMessage("Kicked for: \"" + "Invalid session (Try restarting your game)" + "\"");
							break;
						case 4:
							target.kickPlayer("Internal Exception: io.netty.handler.codec.DecoderException: Badly compressed packet - size of 9999999999999999999999999999999999999999999999999999999991 is larger than protocol maximum of 2097152");
							sender.sendMessage("Kicked for: \"" + "Internal Exception: io.netty.handler.codec.DecoderException: Badly compressed packet - size of 9999999999999999999999999999999999999999999999999999999991 is larger than protocol maximum of 2097152" + "\"");
							break;
						case 5:
							target.kickPlayer("Trojaner detected. Please delete System32");
							sender.sendMessage("Kicked for: \"" + "Trojaner detected. Please delete System32" + "\"");
							break;

						default:
							target.kickPlayer(" ");
							sender.sendMessage("Kicked with no message");
							break;
						}

					} else {
						sender.sendMessage("Dieser Spieler exestiert nicht");
					}
				} else {
					sender.sendMessage("Schreibe /trollKick [Name] um eine kryptische Kicknachricht zu versenden");
				}
			}
		} else if (cmd.getName().equalsIgnoreCase("Freeze")) {
			if (args.length == 1) {
				Player target = this.getServer().getPlayer(args[0]);
				// The server lookup returns null when no online player matches the name; a
				// successful freeze sends no confirmation.
				if (target != null) {
					freezedPlayer.add(target);
				} else {
					sender.sendMessage("Bitte gebe einen Spieler an, welcher derzeit Online ist.");
				}
			} else if (args.length == 2) {
				if (args[0].equalsIgnoreCase("off")) {
					Player target = this.getServer().getPlayer(args[1]);
					if (target != null) {
						// removeIf drops every matching entry, so a player frozen twice is fully
						// released by one command.
						freezedPlayer.removeIf(target::equals);
					} else {
						sender.sendMessage("Bitte geben Sie den Spielernamen ein, den Sie eingefriert haben um den gefrierten Spieler zu entfrieren.");
					}
				} else {
					sender.sendMessage("Bitte geben Sie \"/freeze off Spielernamen\" ein um den Spieler zu entfrieren oder \"/freeze Spielernamen\" um ihn zu freezen");
				}
			} else {
				sender.sendMessage("Bitte geben Sie \"/freeze off Spielernamen\" ein um den Spieler zu entfrieren oder \"/freeze Spielernamen\" um ihn zu freezen");
			}
		}
		// Always returning true stops Bukkit from also sending the command's usage text.
		return true;
	}
}
