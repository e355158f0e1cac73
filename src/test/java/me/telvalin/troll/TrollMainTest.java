/*
 * Drives the plugin through the stub server's text commands and checks what it prints to standard
 * output. The tests cover three cases: freezing a player cancels their moves until freeze is
 * turned off, a troll kick takes the target offline, and bad usage or senders without permission
 * leave the target online.
 */
package me.telvalin.troll;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class TrollMainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Autoflush sends everything the stub server and plugin print straight into out.
		System.setOut(new PrintStream(out, true));
		server = new Server();
		server.dispatch("join Bob");
	}
	private void says(String line, String message) throws Exception {
		// Clearing first means only output from this one dispatched line is checked.
		out.reset();
		server.dispatch(line);
		assertTrue(out.toString(), out.toString().contains(message));
	}
	@Test
	public void freezeCancelsMovesUntilOff() throws Exception {
		server.dispatch("console freeze Bob");
		server.dispatch("console freeze Bob");
		says("move Bob", "Bob move cancelled");
		server.dispatch("console freeze off Bob");
		says("move Bob", "Bob moved");
	}
	@Test
	public void trollKickAlwaysTellsACrypticReason() throws Exception {
		for (int i = 0; i < 50; i++) {
			// Bob must rejoin each round, since the kick marks him offline and getPlayer then
			// gives null.
			server.dispatch("join Bob");
			says("console trollKick Bob", "[console] Kicked for: ");
			assertNull(server.getPlayer("Bob"));
		}
	}
	@Test
	public void trollKickErrors() throws Exception {
		says("console trollKick", "Schreibe /trollKick");
		says("console trollKick Eve", "Dieser Spieler exestiert nicht");
		server.dispatch("join Eve");
		server.dispatch("Eve trollKick Bob");
		assertNotNull(server.getPlayer("Bob"));
		// Stub players never have a permission, so even this name cannot kick Bob.
		server.dispatch("join TrollOwner");
		server.dispatch("TrollOwner trollKick Bob");
		assertNotNull(server.getPlayer("Bob"));
	}
}
