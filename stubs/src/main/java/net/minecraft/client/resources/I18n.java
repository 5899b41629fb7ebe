// Stand-in for Minecraft 1.12.2: the client's translations, formatted with their parameters.
package net.minecraft.client.resources;

public class I18n {
	public static String func_135052_a(String key, Object... parameters) {
		String format = net.minecraft.util.text.translation.I18n.func_74838_a(key);
		return format.equals(key) ? key : String.format(format, parameters);
	}
}
