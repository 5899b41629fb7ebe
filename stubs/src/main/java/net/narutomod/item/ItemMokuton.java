// Stand-in for the Naruto mod: the mokuton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemMokuton {
	public static final Item block = new Item();
}
