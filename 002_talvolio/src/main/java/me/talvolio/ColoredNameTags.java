/*
 * Handles the /cnt command so a player can tint their own display name with one of fifteen chat
 * colors, or clear the tint. onCommand first checks the command name and rejects senders that are
 * not players. It then picks a branch from the first argument: no argument prints an info page,
 * "help", "colors" and "colors2" print listing pages, and each color word rebuilds the display
 * name. The class keeps no state of its own; every change is written straight to the Player
 * through setDisplayName.
 */
package me.talvolio;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ColoredNameTags extends JavaPlugin {

	/**
	 * No setup is done here, so onCommand depends on nothing having run before it and can handle
	 * the first command it receives.
	 */
	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Returning true tells Bukkit the command was handled; returning false makes Bukkit show the
	 * usage text declared for the command.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// Only "cnt" is handled. Subcommands below are compared with equalsIgnoreCase, so the
		// mixed-case forms that the pages show reach a branch too.
		if (cmd.getName().equals("cnt")) {

			// This check has to come before any branch below, because each one casts the sender to
			// Player, and a console sender would throw ClassCastException there.
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "Only players can use /cnt.");
				return true;
			}

			// Testing for zero arguments first keeps every later args[0] read from throwing
			// ArrayIndexOutOfBoundsException on a bare "/cnt".
			if (args.length == 0) {
				Player player = (Player) sender;
				// The empty string makes the expression a String concatenation; adding two
				// ChatColor values with + on their own would not compile.
				player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD
						+ "ColoredNameTags");
				// A single space is sent as a spacer line between the heading and the details.
				player.sendMessage(" ");
				player.sendMessage(ChatColor.GRAY + "Version: 1.0.6");
				player.sendMessage(ChatColor.GRAY + "Developer: examplecoder");
				player.sendMessage(ChatColor.GRAY + "Commands: /CNT Help");
				return true;

			}

			else if (args[0].equalsIgnoreCase("help")) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD
						+ "Commands:");
				player.sendMessage(" ");
				player.sendMessage(ChatColor.GRAY + "/CNT  -  Main Command");
				player.sendMessage(ChatColor.GRAY
						+ "/CNT Help  -  Commands Page");
				player.sendMessage(ChatColor.GRAY
						+ "/CNT Colors  -  Colors Page");
				return true;
			}
			
			
			else if (args[0].equalsIgnoreCase("colors")) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD
						+ "Colors:");
				player.sendMessage(" ");
				player.sendMessage(ChatColor.GRAY + "/CNT Black");
				player.sendMessage(ChatColor.GRAY + "/CNT DarkBlue");
				player.sendMessage(ChatColor.GRAY + "/CNT DarkGreen");
				player.sendMessage(ChatColor.GRAY + "/CNT DarkAqua");
				player.sendMessage(ChatColor.GRAY + "/CNT DarkRed");
				player.sendMessage(ChatColor.GRAY + "/CNT DarkPurple");
				player.sendMessage(ChatColor.GRAY + "/CNT Gold");
				player.sendMessage(ChatColor.GRAY + "/CNT Gray");
				// The color list is split into two pages of eight entries each, and this line
				// points to the "colors2" branch for the rest.
				player.sendMessage(ChatColor.GOLD + "Next page >> " + ChatColor.RED + "/cnt colors2");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("colors2")) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GOLD + " " + ChatColor.BOLD
						+ "Colors 2:");
				player.sendMessage("");
				player.sendMessage(ChatColor.GRAY + "/CNT DarkGray");
				player.sendMessage(ChatColor.GRAY + "/CNT Blue");
				player.sendMessage(ChatColor.GRAY + "/CNT Green");
				player.sendMessage(ChatColor.GRAY + "/CNT Aqua");
				player.sendMessage(ChatColor.GRAY + "/CNT Red");
				player.sendMessage(ChatColor.GRAY + "/CNT Pink");
				player.sendMessage(ChatColor.GRAY + "/CNT Yellow");
				player.sendMessage(ChatColor.GRAY + "/CNT Reset");
				return true;
			}


			else if (args[0].equalsIgnoreCase("black")) {
				Player player = (Player) sender;
				// The name is rebuilt from getName() rather than the current display name, so
				// colors never stack: for a player named Steve, choosing black and then red yields
				// RED + "Steve" + RESET. The trailing RESET keeps text that follows the name in
				// chat from taking on its color.
				player.setDisplayName(ChatColor.BLACK + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("darkblue")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.DARK_BLUE + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("darkgreen")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.DARK_GREEN + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("darkaqua")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.DARK_AQUA + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("darkred")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.DARK_RED + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("darkpurple")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.DARK_PURPLE + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("gold")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.GOLD + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("gray")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.GRAY + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("darkgray")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.DARK_GRAY + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("blue")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.BLUE + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("green")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.GREEN + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("aqua")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.AQUA + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("reset")) {
				Player player = (Player) sender;
				// With RESET in front, the name shows in the default color, which undoes any
				// earlier choice.
				player.setDisplayName(ChatColor.RESET + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("pink")) {
				Player player = (Player) sender;
				// "pink" maps to ChatColor.LIGHT_PURPLE, because the enum has no constant by that
				// name.
				player.setDisplayName(ChatColor.LIGHT_PURPLE + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("yellow")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.YELLOW + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
			else if (args[0].equalsIgnoreCase("red")) {
				Player player = (Player) sender;
				player.setDisplayName(ChatColor.RED + player.getName() + ChatColor.RESET);
				player.sendMessage(ChatColor.GOLD + "Complete!");
				return true;
			}
			
		}

		// This is reached for any other command name, and for a first argument that no branch
		// matches, such as "/cnt white". Bukkit then falls back to the command's usage message.
		return false;
	}

}
