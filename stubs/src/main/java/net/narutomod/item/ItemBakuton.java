// Stand-in for the Naruto mod: the bakuton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemBakuton {
	public static final Item block = new Item();
}
