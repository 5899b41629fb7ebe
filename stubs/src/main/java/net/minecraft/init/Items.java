// Stand-in for Minecraft 1.12.2: the vanilla items the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151069_bo = new Item().setRegistryName("minecraft:glass_bottle").func_77655_b("glassBottle");
}
