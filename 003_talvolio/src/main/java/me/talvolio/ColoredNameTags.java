/*
 * Provides a /cnt command that lets a player view info, help and color pages or recolor their own
 * display name. Bukkit passes every command for this plugin to onCommand, which checks the command
 * name, turns away non-player senders, and then picks a branch by comparing the first argument
 * without regard to case. The class keeps no state of its own. A color choice is stored only as
 * the display name on the Player object.
 */
package me.talvolio;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The enable and disable hooks are empty, so all behavior is in onCommand.
 */
public class ColoredNameTags extends JavaPlugin {

	@Override
	public void onEnable(){
		//this is not needed
	}
	@Override
	public void onDisable(){
		//this is not needed
	}
	
	   /**
	    * Only args[0] is read. Any further arguments are ignored, so "/cnt red extra" behaves like
	    * "/cnt red".
	    */
	   @Override
	   public boolean onCommand(CommandSender sender, Command cmd, String label,
	         String[] args) {
	      // Any other command name falls through to return false, which Bukkit treats as a failed
	      // command and answers with that command's usage text.
	      if (cmd.getName().equalsIgnoreCase("cnt")) {
	         // Console and command-block senders have no display name to recolor, so they get an
	         // error. Returning true suppresses the usage text.
	         if (!(sender instanceof Player)) {
	            sender.sendMessage(ChatColor.RED + "Only players can use /cnt.");
	            return true;
	         }
	         // The instanceof check above guarantees this cast succeeds.
	         Player player = (Player) sender;
	         // With no arguments, args[0] would throw, so this case must be checked before any
	         // args[0] comparison.
	         if (args.length == 0) {
	            player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD
	                  + "ColoredNameTags");
	            player.sendMessage(" ");
	            player.sendMessage(ChatColor.GRAY + "Version: 1.0.8");
	            player.sendMessage(ChatColor.GRAY + "Developer: ExampleDev");
	            player.sendMessage(ChatColor.GRAY + "Commands: /CNT Help");
	         } else if (args[0].equalsIgnoreCase("help")) {
	            player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD
	                  + "Commands:");
	            player.sendMessage(" ");
	            player.sendMessage(ChatColor.GRAY + "/CNT  -  Main Command");
	            player.sendMessage(ChatColor.GRAY + "/CNT Help  -  Commands Page");
	            player.sendMessage(ChatColor.GRAY + "/CNT Colors  -  Colors Page");
	         } else if (args[0].equalsIgnoreCase("colors")) {
	            player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD
	                  + "Colors:");
	            player.sendMessage(" ");
	            player.sendMessage(ChatColor.GRAY + "/CNT Black          /CNT DarkGray");
	            player.sendMessage(ChatColor.GRAY + "/CNT DarkBlue       /CNT Blue");
	            player.sendMessage(ChatColor.GRAY + "/CNT DarkGreen      /CNT Green");
	            player.sendMessage(ChatColor.GRAY + "/CNT DarkAqua       /CNT Aqua");
	            player.sendMessage(ChatColor.GRAY + "/CNT DarkRed        /CNT Red");
	            player.sendMessage(ChatColor.GRAY + "/CNT DarkPurple     /CNT Pink");
	            player.sendMessage(ChatColor.GRAY + "/CNT Gold           /CNT Yellow");
	            player.sendMessage(ChatColor.GRAY + "/CNT Gray           /CNT Reset");
	         } else if (args[0].equalsIgnoreCase("black")) {
	            // The name is rebuilt from getName rather than the current display name, so a new
	            // color replaces the old one instead of stacking. For player "Alex", the result is
	            // the black code, then "Alex", then the reset code. The trailing reset keeps the
	            // color from spilling into the text that follows the name.
	            player.setDisplayName(ChatColor.BLACK + player.getName() + ChatColor.RESET);
	            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("darkblue")) {
	        	 player.setDisplayName(ChatColor.DARK_BLUE + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("darkgreen")) {
	        	 player.setDisplayName(ChatColor.DARK_GREEN + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("darkaqua")) {
	        	 player.setDisplayName(ChatColor.DARK_AQUA + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("darkred")) {
	        	 player.setDisplayName(ChatColor.DARK_RED + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("darkpurple")) {
	        	 player.setDisplayName(ChatColor.DARK_PURPLE + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("gold")) {
	        	 player.setDisplayName(ChatColor.GOLD + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("gray")) {
	        	 player.setDisplayName(ChatColor.GRAY + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("darkgray")) {
	        	 player.setDisplayName(ChatColor.DARK_GRAY + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("blue")) {
	        	 player.setDisplayName(ChatColor.BLUE + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("green")) {
	        	 player.setDisplayName(ChatColor.GREEN + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("aqua")) {
	        	 player.setDisplayName(ChatColor.AQUA + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("reset")) {
	        	 // Wrapping the name in reset codes on both sides clears any earlier color and
	        	 // returns it to the default.
	        	 player.setDisplayName(ChatColor.RESET + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("pink")) {
	        	 // The colors page lists "Pink", which is applied here as LIGHT_PURPLE.
	        	 player.setDisplayName(ChatColor.LIGHT_PURPLE + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("yellow")) {
	        	 player.setDisplayName(ChatColor.YELLOW + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         } else if (args[0].equalsIgnoreCase("red")) {
	        	 player.setDisplayName(ChatColor.RED + player.getName() + ChatColor.RESET);
		            player.sendMessage(ChatColor.GOLD + "Complete!");
	         }
	      // Reached by every cnt branch, including an unrecognized first argument. That case sends
	      // no message, and returning true means no usage text is shown either.
	      return true;
	      }
	      // Reached only when the command name is not cnt.
	      return false;
	   }
}
