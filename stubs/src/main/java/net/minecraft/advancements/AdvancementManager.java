// Stand-in for Minecraft 1.12.2: the advancements the server knows, by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Starts empty, unlike Minecraft, which loads advancements from data.
 */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public void add(Advancement advancement) {
		advancements.put(advancement.func_192067_g(), advancement);
	}

	@Nullable
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
