// Stand-in for the Bukkit API, which no registry here serves; not the real one.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
