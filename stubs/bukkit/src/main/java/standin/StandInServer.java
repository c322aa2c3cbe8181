// Stand-in for a Bukkit server, not the real one: it loads plug-in jars, keeps the players and the
// permissions they use, and runs the lines typed on standard input as chat and commands.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private static final Pattern SAID = Pattern.compile("(\\S+): ?(.*)");

	private record Registered(JavaPlugin plugin, Command command, String usage) {
	}

	private final PrintStream out;
	private final CommandSender console = message -> print("console", message);
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>();
	private final Set<String> permissions = new HashSet<>();
	private final Map<String, Registered> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	private StandInServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		run(System.in, new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8), args);
	}

	/** Loads each plug-in (a jar, or a folder holding plugin.yml), runs every input line, then disables them. */
	public static void run(InputStream in, PrintStream out, String... pluginPaths) throws Exception {
		StandInServer server = new StandInServer(out);
		for (String path : pluginPaths) {
			server.load(Path.of(path));
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			server.handle(line.trim());
		}
		server.plugins.forEach(JavaPlugin::onDisable);
	}

	@SuppressWarnings("unchecked")
	private void load(Path path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {path.toUri().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		plugin.init(this, Logger.getLogger((String) description.get("name")));
		((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of()))
				.forEach((name, options) -> commands.put(name.toLowerCase(Locale.ROOT),
						new Registered(plugin, new Command(name), options.getOrDefault("usage", "/<command>"))));
		plugins.add(plugin);
		plugin.onEnable();
	}

	private void handle(String line) {
		Matcher said = SAID.matcher(line);
		if (line.startsWith("/")) {
			dispatch(console, line.substring(1));
		} else if (line.startsWith("op ")) {
			operators.add(line.substring(3).trim());
		} else if (said.matches()) {
			Player player = players.computeIfAbsent(said.group(1), OnlinePlayer::new);
			String text = said.group(2);
			if (text.startsWith("/")) {
				dispatch(player, text.substring(1));
			} else {
				broadcastMessage("<" + player.getDisplayName() + "> " + text);
			}
		} else if (!line.isEmpty()) {
			console.sendMessage("Not understood: " + line);
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		String label = words[0];
		// Only names listed under commands in plugin.yml are found; this stub ignores aliases
		// declared there, whereas Bukkit registers them too.
		Registered registered = commands.get(label.toLowerCase(Locale.ROOT));
		if (registered == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		try {
			// This stub calls onCommand for every sender, whereas Bukkit first checks a permission
			// named for the command in plugin.yml and refuses senders who lack it.
			if (!registered.plugin.onCommand(sender, registered.command, label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(registered.usage.replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An error occurred while running /" + label + ": " + e);
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	@Override
	public void addPermission(Permission permission) {
		if (!permissions.add(permission.getName())) {
			throw new IllegalArgumentException("The permission " + permission.getName() + " is already registered");
		}
	}

	private void print(String name, String message) {
		out.println("[" + name + "] " + message);
	}

	/** A player who joined at first mention; an operator holds every permission, anyone else none. */
	private class OnlinePlayer implements Player {
		private final String name;
		private String displayName;

		OnlinePlayer(String name) {
			this.name = name;
			this.displayName = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String name) {
			displayName = name;
		}

		@Override
		public boolean hasPermission(String permission) {
			// The permission name is ignored here. In Bukkit the answer depends on the permission
			// named, and non-operators hold permissions whose default is true.
			return operators.contains(name);
		}

		@Override
		public void sendMessage(String message) {
			print(name, message);
		}
	}
}
