// Stand-in for the Naruto mod: the yooton item.
package net.narutomod.item;

import net.minecraft.item.Item;

public class ItemYooton {
	public static final Item block = new Item();
}
