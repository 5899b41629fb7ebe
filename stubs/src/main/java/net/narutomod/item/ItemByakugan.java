// Stand-in for the Naruto mod: the byakugan.
package net.narutomod.item;

public class ItemByakugan {
	public static final ItemDojutsu.Base helmet = new ItemDojutsu.Base();
}
