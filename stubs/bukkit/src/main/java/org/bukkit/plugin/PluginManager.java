// Stand-in for the Bukkit API, which no registry here serves; not the real one.
package org.bukkit.plugin;

import org.bukkit.permissions.Permission;

public interface PluginManager {
	/** Registers the permission; a second one of the same name is refused with IllegalArgumentException. */
	void addPermission(Permission permission);
}
