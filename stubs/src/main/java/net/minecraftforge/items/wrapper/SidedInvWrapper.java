// Stand-in for Forge 1.12.2: the slots one face of a sided inventory reaches, as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
	private final ISidedInventory inv;
	private final EnumFacing side;

	public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
		this.inv = inv;
		this.side = side;
	}

	@Override
	public int getSlots() {
		return inv.func_180463_a(side).length;
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// A slot past this face's slots throws here, unlike Forge, which returns the stack
		// unchanged.
		int index = inv.func_180463_a(side)[slot];
		ItemStack current = inv.func_70301_a(index);
		if (stack.func_190926_b() || !inv.func_180462_a(index, stack, side) || !inv.func_94041_b(index, stack)
				|| !current.func_190926_b() && !(current.func_77969_a(stack) && ItemStack.func_77970_a(current, stack)))
			return stack;
		int moved = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), inv.func_70297_j_()) - current.func_190916_E());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack stored = stack.func_77946_l();
			stored.func_190920_e(current.func_190916_E() + moved);
			inv.func_70299_a(index, stored);
			inv.func_70296_d();
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		// Throws for a slot past the face's slots; Forge returns an empty stack.
		int index = inv.func_180463_a(side)[slot];
		ItemStack current = inv.func_70301_a(index);
		if (amount <= 0 || current.func_190926_b() || !inv.func_180461_b(index, current, side))
			return ItemStack.field_190927_a;
		if (simulate) {
			ItemStack taken = current.func_77946_l();
			taken.func_190920_e(Math.min(amount, current.func_190916_E()));
			return taken;
		}
		ItemStack taken = inv.func_70298_a(index, amount);
		inv.func_70296_d();
		return taken;
	}
}
