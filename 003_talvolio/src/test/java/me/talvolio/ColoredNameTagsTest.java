/*
 * Tests release 1.0.8 of the name-colour plug-in through StandInServer. It checks that the info
 * and help pages print back to back and that colours fit on one two-column page. It also checks
 * that colour words match in any case and that an unknown word gets no reply at all and leaves the
 * name plain.
 */
package me.talvolio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Loads this module's plug-in (release 1.0.8) from its build output through the stand-in server. */
class ColoredNameTagsTest {
	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)),
				new PrintStream(out, true, UTF_8), "target/classes");
		return out.toString(UTF_8).lines().toList();
	}

	@Test
	void infoAndHelpPages() throws Exception {
		List<String> output = run("Steve: /cnt", "Steve: /cnt help");
		// The info page takes indexes 0 to 4, so the help page starts at 5, and its fifth line is
		// at 9.
		assertEquals("[Steve] §7Version: 1.0.8", output.get(2));
		assertEquals("[Steve] §6§lCommands:", output.get(5));
		assertEquals("[Steve] §7/CNT Colors  -  Colors Page", output.get(9));
	}

	@Test
	void colorsIsOnePageInTwoColumns() throws Exception {
		List<String> output = run("Steve: /cnt colors");
		// The whole page is 10 lines, and the padding lines up the second column; Black pairs with
		// DarkGray, and Gray with Reset.
		assertEquals(10, output.size());
		assertEquals("[Steve] §7/CNT Black          /CNT DarkGray", output.get(2));
		assertEquals("[Steve] §7/CNT Gray           /CNT Reset", output.get(9));
	}

	@Test
	void colourMatchingIgnoresCase() throws Exception {
		assertEquals(List.of("[Steve] §6Complete!", "[Steve] <§cSteve§r> hello", "[console] <§cSteve§r> hello"),
				run("Steve: /cnt RED", "Steve: hello"));
	}

	@Test
	void unknownWordGetsNoReplyAndNoUsage() throws Exception {
		// With no usage line, onCommand returned true for "purple", and the name stays uncoloured.
		assertEquals(List.of("[Steve] <Steve> hi", "[console] <Steve> hi"), run("Steve: /cnt purple", "Steve: hi"));
	}
}
