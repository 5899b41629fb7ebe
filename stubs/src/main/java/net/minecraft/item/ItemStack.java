// Stand-in for Minecraft 1.12.2: a stack of items with an optional tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int stackSize;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.stackSize = count;
	}

	public ItemStack(NBTTagCompound compound) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"));
		if (compound.func_74764_b("tag"))
			stackTagCompound = compound.func_74775_l("tag").func_74737_b();
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		// Minecraft stores Count as a byte and also writes Damage; this stub stores Count as an
		// int and writes no damage.
		compound.func_74778_a("id", String.valueOf(item.getRegistryName()));
		compound.func_74768_a("Count", stackSize);
		if (stackTagCompound != null)
			compound.func_74782_a("tag", stackTagCompound.func_74737_b());
		return compound;
	}

	public boolean func_190926_b() {
		return item == null || stackSize <= 0;
	}

	public Item func_77973_b() {
		// Minecraft gives the air item for an empty stack; this stub gives null.
		return func_190926_b() ? null : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	public void func_190920_e(int size) {
		stackSize = size;
	}

	public void func_190917_f(int quantity) {
		stackSize += quantity;
	}

	public void func_190918_g(int quantity) {
		stackSize -= quantity;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.func_77639_j();
	}

	public ItemStack func_77979_a(int amount) {
		int count = Math.min(amount, stackSize);
		ItemStack split = func_77946_l();
		split.func_190920_e(count);
		func_190918_g(count);
		return split;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, stackSize);
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public boolean func_77969_a(ItemStack other) {
		// Item metadata is not compared here, unlike Minecraft.
		return !other.func_190926_b() && item == other.item;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return Objects.equals(a.stackTagCompound, b.stackTagCompound);
	}

	public boolean func_77942_o() {
		return !func_190926_b() && stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound compound) {
		stackTagCompound = compound;
	}

	public NBTTagCompound func_190925_c(String key) {
		if (stackTagCompound == null)
			stackTagCompound = new NBTTagCompound();
		NBTTagCompound child = stackTagCompound.func_74775_l(key);
		stackTagCompound.func_74782_a(key, child);
		return child;
	}

	public boolean func_82837_s() {
		return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_74764_b("Name");
	}

	public String func_82833_r() {
		return func_82837_s() ? stackTagCompound.func_74775_l("display").func_74779_i("Name") : item.func_77653_i(this);
	}

	public ItemStack func_151001_c(String displayName) {
		func_190925_c("display").func_74778_a("Name", displayName);
		return this;
	}

	@Override
	public String toString() {
		return stackSize + "x" + (item == null ? "air" : item.getRegistryName());
	}
}
