// Stand-in for Minecraft 1.12.2: a sound, and the registry of the host's sounds.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

	static {
		func_187502_a("ui.toast.challenge_complete");
	}

	private static void func_187502_a(String soundName) {
		field_187505_a.func_82595_a(new ResourceLocation(soundName), new SoundEvent());
	}
}
