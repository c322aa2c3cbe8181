/*
 * Registers a permission on enable and handles one command: a player holding that permission makes
 * the server broadcast a warning, eighteen blank lines and a confirmation to everyone.
 */
package me.talvolio;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearTheChat extends JavaPlugin{
	
	/**
	 * Added to the plugin manager in onEnable; the command handler checks the same node by its
	 * string name.
	 */
	public Permission playerPermission = new Permission("clearchat.clear");
		
	@Override
	public void onEnable() {
		getLogger().info("CleartheChat Has Been Officially Enabled!");
		
		getServer().getPluginManager().addPermission(playerPermission);
	    
	    
	}
	@Override
	public void onDisable() {
		getLogger().info("CleartheChat Has Been Disabled!");
	}
	
	@Override
	    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {		
	    if (cmd.getName().equalsIgnoreCase("clearchat.chat")) {
	    Player player = null;
	        if (sender instanceof Player) {
	        	player = (Player) sender;
	        	
	        		if(player.hasPermission("clearchat.clear")){
	      
	        		getServer().broadcastMessage(ChatColor.AQUA +"Chat is being cleared!  " + ChatColor.LIGHT_PURPLE + "Please stop your spamming!");
	        		
	        		// Push older messages out of view with blank lines
	        		int i;
	        	    for (i = 0; i < 18; i++) {
	        	       	    getServer().broadcastMessage(" ");
	        	    }
	        	    
	        	    getServer().broadcastMessage(ChatColor.AQUA + "Chat Cleared!");	
	        		return true;
	        		
	        	} 
	        }
	    }
	        // Reached for console senders, for players without the permission and for any other
	        // command name; returning false makes Bukkit show the command's usage text.
	        return false; 
	}
	
}
