// Stand-in for Minecraft 1.12.2: the translations both sides read, from each loaded namespace's en_us.lang; an unknown key comes back as it is.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> properties = new HashMap<>();

	public static void load(String namespace) {
		InputStream in = I18n.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.lang");
		if (in == null)
			return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null; )
				if (!line.startsWith("#") && line.contains("="))
					properties.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String func_74838_a(String key) {
		return properties.getOrDefault(key, key);
	}
}
