// Stand-in for Minecraft 1.12.2: the sound categories the mod uses.
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
