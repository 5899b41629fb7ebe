// Stand-in for Minecraft 1.12.2: the formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Holds only some of Minecraft's formatting codes.
	 */
	DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), ITALIC('o');

	private final String controlString;

	TextFormatting(char code) {
		this.controlString = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return controlString;
	}
}
