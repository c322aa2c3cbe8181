// Stand-in for the Bukkit API, which no registry here serves; not the real one.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	/** Sends the message to every online player and to the console. */
	void broadcastMessage(String message);
}
