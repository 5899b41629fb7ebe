// Stand-in for Minecraft 1.12.2: drawing; no renderer runs here, so each draw call is kept in DRAW_CALLS.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
	public static final List<String> DRAW_CALLS = new ArrayList<>();

	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
		DRAW_CALLS.add("rect " + x + " " + y + " " + textureX + " " + textureY + " " + width + " " + height);
	}
}
