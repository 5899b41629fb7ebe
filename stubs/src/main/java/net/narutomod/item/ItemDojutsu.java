// Stand-in for the Naruto mod: its eye items, which record their owner in the stack's tag.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemDojutsu {
	public static class Base extends Item {
		public void setOwner(ItemStack stack, EntityLivingBase entity) {
			if (!stack.func_77942_o())
				stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74778_a("ownerId", entity.func_110124_au().toString());
		}
	}
}
