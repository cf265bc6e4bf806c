/*
 * Drives the plugin end to end through the stub server: run feeds typed lines to Bukkit.main as
 * standard input and captures everything printed, while script deletes a target script file
 * beforehand so that only the run under test can create it.
 */
package com.DorvoNex.SKUploader;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * The trailing space makes url followed by a name split into two command arguments, the URL
	 * and then the file name.
	 */
	String url = getClass().getResource("/test.sk") + " ";
	/**
	 * The permissions go to the player who sends the slash-prefixed lines; lines without a slash
	 * come from the console sender.
	 */
	String run(String input, String... permissions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(buffer));
		Bukkit.main(permissions);
		System.setOut(out);
		return buffer.toString();
	}
	Path script(String name) throws IOException {
		Path file = Paths.get("plugins/Skript/scripts/" + name + ".sk");
		Files.deleteIfExists(file);
		return file;
	}
	@Test
	public void uploadsAndExplains() throws Exception {
		Path console = script("a"), player = script("b");
		String output = run("ulsk " + url + "a\n/uploadskript " + url + "b\nskriptuploader\n", "skuploader.ulsk", "skript.reload");
		assertTrue(output.contains("successfully enabled!"));
		assertEquals("on load:", Files.readAllLines(console).get(0));
		assertTrue(Files.exists(player));
		assertTrue(output.contains("\"/sk reload b\""));
		assertTrue(output.contains("direct download URL"));
		assertTrue(output.contains("successfully disabled!"));
	}
	@Test
	public void refusesBadInput() throws Exception {
		Path outside = script("../x"), denied = script("c");
		// The player gets no permissions here, so the slash-prefixed upload is expected to be
		// refused and no file c should be written.
		String output = run("ul x y\nul " + url + "../x\n/ul " + url + "c\n");
		assertTrue(output.contains("Invalid URL."));
		assertTrue(output.contains("Invalid file name."));
		assertTrue(output.contains("Unknown command."));
		assertFalse(Files.exists(outside) || Files.exists(denied));
	}
}
