// Stand-in for the Bukkit API, which no registry here serves; not the real one.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** Base of a plug-in's main class; the server hands in itself and a logger when it loads the plug-in. */
public abstract class JavaPlugin {
	private Server server;
	private Logger logger;

	public final void init(Server server, Logger logger) {
		this.server = server;
		this.logger = logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Returning false makes the server send the command's usage to the sender. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return logger;
	}
}
