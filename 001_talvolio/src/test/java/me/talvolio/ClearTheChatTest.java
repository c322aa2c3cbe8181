/*
 * Tests the chat-clearing plug-in by feeding scripted lines into StandInServer, with
 * target/classes as the plug-in folder, and reading back what each recipient was sent. run returns
 * every printed line. got keeps one recipient's lines and strips the "[name] " prefix. One test
 * checks that an operator's command broadcasts a banner, blank lines and a closing message to
 * everyone online. The other checks that a player without permission, and the console, get only
 * the usage line.
 */
package me.talvolio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Loads this module's plug-in from its build output through the stand-in server, as a server does. */
class ClearTheChatTest {
	/**
	 * This is the reply the server sends when onCommand returns false: the plugin.yml usage, with
	 * <command> already replaced by the typed label.
	 */
	private static final String USAGE = "/clearchat.chat (clears the chat; needs clearchat.clear)";

	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)),
				new PrintStream(out, true, UTF_8), "target/classes");
		return out.toString(UTF_8).lines().toList();
	}

	/**
	 * Adding 3 to the name's length skips the brackets and the space, so for "Steve" the line
	 * "[Steve] hi" becomes "hi".
	 */
	private static List<String> got(List<String> output, String name) {
		return output.stream().filter(line -> line.startsWith("[" + name + "] "))
				.map(line -> line.substring(name.length() + 3)).toList();
	}

	@Test
	void operatorClearsTheChatForEveryoneOnline() throws Exception {
		// "op Steve" only marks Steve as an operator; he joins at his own line, so "<Alex> hi"
		// reaches Alex and the console but not Steve.
		List<String> output = run("op Steve", "Alex: hi", "Steve: /clearchat.chat");
		List<String> cleared = new ArrayList<>();
		cleared.add("§bChat is being cleared!  §dPlease stop your spamming!");
		// The expected result is 20 lines: the banner, 18 single-space lines that push old chat
		// off screen, and the closing message.
		cleared.addAll(Collections.nCopies(18, " "));
		cleared.add("§bChat Cleared!");
		assertEquals(cleared, got(output, "Steve"));
		for (String name : List.of("Alex", "console")) {
			List<String> lines = got(output, name);
			// Alex and the console were online for the earlier chat, so their first line is that
			// message, and the cleared block follows it.
			assertEquals("<Alex> hi", lines.get(0));
			assertEquals(cleared, lines.subList(1, lines.size()));
		}
	}

	@Test
	void playerWithoutPermissionAndConsoleGetUsageAndNothingIsBroadcast() throws Exception {
		// The whole output is just these two lines, so nothing was broadcast; Alex is no operator,
		// so hasPermission gives false for him.
		assertEquals(List.of("[Alex] " + USAGE, "[console] " + USAGE),
				run("Alex: /clearchat.chat", "/clearchat.chat"));
	}
}
