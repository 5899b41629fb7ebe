// Stand-in for the Naruto mod: the ranton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemRanton {
	public static final Item block = new Item();
}
