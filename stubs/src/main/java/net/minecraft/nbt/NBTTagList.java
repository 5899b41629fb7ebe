// Stand-in for Minecraft 1.12.2: a list tag whose elements share one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<>();
	private byte tagType;

	public void func_74742_a(NBTBase tag) {
		// A mismatched type throws here; Minecraft only logs a warning and leaves the list
		// unchanged.
		if (tagType != 0 && tag.func_74732_a() != tagType)
			throw new IllegalArgumentException("Adding mismatching tag types to tag list");
		tagType = tag.func_74732_a();
		tagList.add(tag);
	}

	public int func_74745_c() {
		return tagList.size();
	}

	public int func_150303_d() {
		return tagType;
	}

	public String func_150307_f(int index) {
		NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = index >= 0 && index < tagList.size() ? tagList.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tagList)
			copy.func_74742_a(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagList && tagList.equals(((NBTTagList) other).tagList);
	}

	@Override
	public int hashCode() {
		return tagList.hashCode();
	}
}
