// Stand-in for Minecraft 1.12.2: a value with a name for block state variants.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
