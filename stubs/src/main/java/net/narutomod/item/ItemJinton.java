// Stand-in for the Naruto mod: the jinton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemJinton {
	public static final Item block = new Item();
}
