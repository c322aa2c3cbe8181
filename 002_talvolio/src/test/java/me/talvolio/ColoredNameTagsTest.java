/*
 * Tests release 1.0.6 of the name-colour plug-in through StandInServer. Each test types "Name:
 * text" lines and compares the raw output, prefixes included. The tests cover the info page, the
 * commands page and the two colour pages. They also check that a later colour replaces an earlier
 * one and that reset leaves a plain name. Finally, they check that mixed-case names match as the
 * pages print them, while unknown words get the usage line. In chat, a chosen colour shows as the
 * display name wrapped in a colour code and a reset code.
 */
package me.talvolio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Loads this module's plug-in (release 1.0.6) from its build output through the stand-in server. */
class ColoredNameTagsTest {
	/**
	 * The "[Steve] " prefix is kept because this is compared with raw run output; the server sends
	 * it when onCommand returns false.
	 */
	private static final String USAGE = "[Steve] /cnt [help|colors|colors2|<color>]";

	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)),
				new PrintStream(out, true, UTF_8), "target/classes");
		return out.toString(UTF_8).lines().toList();
	}

	@Test
	void infoPageGivesTheVersion() throws Exception {
		// The second line is a single space, so after the prefix's own space it reads "[Steve]  ".
		assertEquals(List.of("[Steve] §6§lColoredNameTags", "[Steve]  ", "[Steve] §7Version: 1.0.6",
				"[Steve] §7Developer: examplecoder", "[Steve] §7Commands: /CNT Help"), run("Steve: /cnt"));
	}

	@Test
	void helpGivesTheCommandsPage() throws Exception {
		List<String> output = run("Steve: /cnt help");
		assertEquals("[Steve] §6§lCommands:", output.get(0));
		assertEquals("[Steve] §7/CNT Colors  -  Colors Page", output.get(4));
	}

	@Test
	void colorsAndColors2GiveTheTwoColourPages() throws Exception {
		// 21 lines: the first page fills indexes 0 to 10 and ends with the next-page hint, and the
		// second fills 11 to 20.
		List<String> output = run("Steve: /cnt colors", "Steve: /cnt colors2");
		assertEquals(21, output.size());
		assertEquals("[Steve] §6§lColors:", output.get(0));
		assertEquals("[Steve] §6Next page >> §c/cnt colors2", output.get(10));
		assertEquals("[Steve] §6 §lColors 2:", output.get(11));
		assertEquals("[Steve] §7/CNT Reset", output.get(20));
	}

	@Test
	void secondColourReplacesTheFirst() throws Exception {
		List<String> output = run("Steve: /cnt red", "Steve: /cnt pink", "Steve: a", "Steve: /cnt reset", "Steve: b");
		// Pink gives §d, not red's §c, and reset leaves §r before the name. containsAll skips the
		// "Complete!" replies, and output::toString builds the failure message only when needed.
		assertTrue(output.containsAll(List.of("[Steve] <§dSteve§r> a", "[Steve] <§rSteve§r> b")), output::toString);
	}

	@Test
	void mixedCaseAsThePagesShowMatchesAndUnknownWordsGetTheUsage() throws Exception {
		// Only one "Complete!" appears: DarkBlue matches as §1, and purple gets the usage instead,
		// leaving the dark blue name in place.
		assertEquals(List.of("[Steve] §6Complete!", USAGE, "[Steve] <§1Steve§r> hi", "[console] <§1Steve§r> hi"),
				run("Steve: /cnt DarkBlue", "Steve: /cnt purple", "Steve: hi"));
	}
}
