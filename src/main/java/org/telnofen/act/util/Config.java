/*
 * Parses a key=value text file into an insertion-ordered map from each key to the list of its
 * values, so a repeated key keeps every value in file order. Trimmed lines starting with # or !
 * and lines without "=" are skipped, and the getters only read the map afterwards.
 */
package org.telnofen.act.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Config {
	Map<String, List<String>> configMap = new LinkedHashMap<String, List<String>>();
	
	public Config(File file) throws IOException {
		BufferedReader reader = new BufferedReader(new FileReader(file));
		String line = reader.readLine();
		while (line != null) {
			line = line.trim();
			if (line.startsWith("#") || line.startsWith("!")){
				line = reader.readLine();
				continue;
			}
			
			// Only the first "=" splits the line, so "a=b=c" gives key "a" and value "b=c".
			int equalsIdx = line.indexOf("=");
			if (equalsIdx != -1) {
				String key = line.substring(0, equalsIdx).trim();
				String value = (equalsIdx == line.length()-1) ? "" : line.substring(equalsIdx+1).trim();
				List<String> values = configMap.get(key);
				if (values == null) {
					values = new ArrayList<String>();
					configMap.put(key, values);
				}
				values.add(value);
			}
			
			line = reader.readLine();
		}
		reader.close();
	}
	
	public List<String> getConfigs(String name) {
		return configMap.get(name);
	}
	
	public String getConfig(String name) {
		List<String> configs = configMap.get(name);
		// A repeated key yields only its first value here, while getConfigs returns them all.
		return (configs == null) ? null : configs.get(0);
	}
	
	public Set<String> getConfigNames() {
		return configMap.keySet();
	}
}
