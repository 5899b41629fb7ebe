// Stand-in for Minecraft 1.12.2: the slots and listeners behind a screen, and shift-click's merge.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	protected final List<IContainerListener> field_75149_d = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	/**
	 * Only adds here; the real method throws for a listener already added and sends a new one the
	 * contents.
	 */
	public void func_75132_a(IContainerListener listener) {
		field_75149_d.add(listener);
	}

	/**
	 * Empty here; the real method sends changed slots to the listeners.
	 */
	public void func_75142_b() {
	}

	public void func_75137_b(int id, int data) {
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return field_75151_b.get(index).func_75211_c();
	}

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean merged = false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); ++pass) {
			for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); ++n) {
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack current = slot.func_75211_c();
				int limit = Math.min(slot.func_75219_a(), stack.func_77976_d());
				if (pass == 0 && !current.func_190926_b() && current.func_77969_a(stack) && ItemStack.func_77970_a(current, stack) && current.func_190916_E() < limit) {
					int moved = Math.min(stack.func_190916_E(), limit - current.func_190916_E());
					current.func_190917_f(moved);
					stack.func_190918_g(moved);
					slot.func_75218_e();
					merged = true;
				} else if (pass == 1 && current.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(limit));
					merged = true;
					break;
				}
			}
		}
		return merged;
	}
}
