// Stand-in for Minecraft 1.12.2: text translated from a key.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String key, Object... formatArgs) {
		this.key = key;
		this.formatArgs = formatArgs;
	}

	@Override
	public String func_150260_c() {
		// Minecraft reads the shared translations, not the client's.
		return I18n.func_135052_a(key, formatArgs);
	}
}
