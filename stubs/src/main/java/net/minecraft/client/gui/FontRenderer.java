// Stand-in for Minecraft 1.12.2: text drawing, six pixels a character.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public int func_78276_b(String text, int x, int y, int color) {
		Gui.DRAW_CALLS.add("text " + text + " " + x + " " + y);
		return x + func_78256_a(text);
	}
}
