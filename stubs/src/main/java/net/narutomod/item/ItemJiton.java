// Stand-in for the Naruto mod: the jiton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemJiton {
	public static final Item block = new Item();
}
