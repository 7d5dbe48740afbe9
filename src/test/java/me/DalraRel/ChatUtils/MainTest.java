/*
 * Runs a scripted chat session through Bukkit.main and checks the printed transcript and the saved
 * config file.
 */
package me.DalraRel.ChatUtils;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	@Test
	public void runsEachJob() throws Exception {
		Path saved = Path.of("plugins/ChatUtils/config.yml");
		// Removes config from earlier runs so the plugin starts from its bundled defaults.
		Files.deleteIfExists(saved);
		System.setIn(new ByteArrayInputStream(("bob /chat\nop /chat\nbob hi\nop hi\nop /chat\n"
				+ "bob a fool\nbob foo\nop fool\nbob /cchat\nconsole /cchat").getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Only op is an operator, so bob's commands are refused and his chat is blocked while chat
		// is off.
		Bukkit.main(new String[] {"op"});
		assertEquals(("[ChatUtils] Plugin activated !\n"
				+ "[to bob] &cNo permission.\n&cChat off.\n[to bob] &cChat is off.\n<op> hi\n&aChat on.\n"
				+ "[to bob] &cNo bad words.\n<bob> foo\n<op> fool\n"
				+ "[to bob] &cNo permission.\n" + " \n".repeat(150) + "&aChat cleared.\n"
				+ "[ChatUtils] Plugin desactivated !\n").replace('&', '\u00a7'), out.toString("UTF-8"));
		assertTrue(Files.readString(saved).contains("BadWords: idiot,fool"));
	}
}
