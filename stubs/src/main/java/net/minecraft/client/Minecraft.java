// Stand-in for Minecraft 1.12.2: the client, with its font, textures and current screen (427x240).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	private final TextureManager renderEngine = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return renderEngine;
	}

	/**
	 * Minecraft also closes the old screen, shows the main menu for null with no world, and sizes
	 * the screen from the scaled window; here the size is always 427x240.
	 */
	public void func_147108_a(@Nullable GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}
}
