// Stand-in for the Naruto mod: the shikotsumyaku item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemShikotsumyaku {
	public static final Item block = new Item();
}
