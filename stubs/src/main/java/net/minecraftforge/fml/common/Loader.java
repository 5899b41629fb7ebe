// Stand-in for Forge 1.12.2: the loader, here only the mod whose loading events are running.
package net.minecraftforge.fml.common;

public class Loader {
	public static String activeModId = "minecraft";
}
