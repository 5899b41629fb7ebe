// Stand-in for the Naruto mod: the sharingan.
package net.narutomod.item;

public class ItemSharingan {
	public static final ItemDojutsu.Base helmet = new ItemDojutsu.Base();
}
