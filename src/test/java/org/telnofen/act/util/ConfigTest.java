/*
 * Writes a small config file into a JUnit temporary folder, loads it with Config and checks the
 * parsing rules the assertions pin down: comment lines and lines without '=' yield no names, keys
 * and values are trimmed, only the first '=' splits, and a repeated key keeps every value.
 */
package org.telnofen.act.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsLinesAndLooksValuesUp() throws Exception {
		File file = folder.newFile("test.conf");
		FileWriter writer = new FileWriter(file);
		writer.write("# comment=1\n"
				+ "   ! indented comment=2\n"
				+ "no equals sign\n"
				+ "  spaced key  =  spaced value  \n"
				+ "url=a=b=c\n"
				+ "empty=\n"
				+ "spaced key=second\n");
		writer.close();

		Config config = new Config(file);
		// Each name appears once, in first-seen order, even though "spaced key" is defined twice.
		assertEquals(Arrays.asList("spaced key", "url", "empty"),
				new ArrayList<String>(config.getConfigNames()));
		assertEquals("spaced value", config.getConfig("spaced key"));
		assertEquals(Arrays.asList("spaced value", "second"), config.getConfigs("spaced key"));
		assertEquals("a=b=c", config.getConfig("url"));
		assertEquals("", config.getConfig("empty"));
		assertNull(config.getConfig("unknown"));
	}
}
