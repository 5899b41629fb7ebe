// Stand-in for the Naruto mod: the shakuton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemShakuton {
	public static final Item block = new Item();
}
