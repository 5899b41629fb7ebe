// Stand-in for Minecraft 1.12.2: an advancement and the criteria that complete it.
package net.minecraft.advancements;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, String... criteria) {
		this.id = id;
		this.criteria = Arrays.asList(criteria);
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	public List<String> func_192073_f() {
		return criteria;
	}
}
