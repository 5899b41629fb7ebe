/*
 * Container for the cell culture apparatus screen, holding the machine only as a generic
 * IInventory. It lays out blood input, nutrient input and output slots, then the 36 player slots,
 * and the shift-click ranges depend on that order. Inventory fields 0 to 3 are sent to listeners
 * when they change and applied on the client. Shift-clicks send blood syringes and nutrient
 * bottles to their input slots and move other items between the player regions.
 */
package com.melbelia.orochimarumod.inventory;

import com.melbelia.orochimarumod.item.ItemNutrientSolutionBottle;
import com.melbelia.orochimarumod.item.ItemSyringeBlood;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerCellCultureApparatus extends Container {
	/**
	 * Because this is typed as IInventory, any inventory that exposes fields 0 to 3 and per-slot
	 * checks can back this container.
	 */
	private final IInventory tileEntity;
	   private int nutrition;
	   private int processTime;
	   private int maxNutrition;
	   private int totalProcessTime;

	public ContainerCellCultureApparatus(InventoryPlayer playerInventory, IInventory tileEntity) {
	   this.tileEntity = tileEntity;

	   // Slots 0 and 1 accept whatever the inventory's validity check allows for their own index.
	   this.func_75146_a(new Slot(tileEntity, 0, 49, 20) {
	      public boolean func_75214_a(ItemStack stack) { return tileEntity.func_94041_b(0, stack); }
	   }); // 輸入血液
	   this.func_75146_a(new Slot(tileEntity, 1, 49, 54) {
	      public boolean func_75214_a(ItemStack stack) { return tileEntity.func_94041_b(1, stack); }
	   }); // 輸入營養液瓶子
	   // Slot 2 is the furnace-style output slot, which refuses placed items and is tied to the
	   // opening player.
	   this.func_75146_a(new SlotFurnaceOutput(playerInventory.field_70458_d, tileEntity, 2, 116, 21)); // 輸出槽

	   // Player index j + i*9 + 9 is placed at x 8+18j and y 84+18i. The last one, i=2 and j=8, is
	   // index 35 at (152, 120) and becomes container slot 29.
	   for (int i = 0; i < 3; ++i) {
	      for (int j = 0; j < 9; ++j) {
	         this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
	      }
	   }
	   // The hotbar becomes container slots 30 to 38.
	   for (int k = 0; k < 9; ++k) {
	      this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
	   }
	}

	@Override
	public void func_75132_a(IContainerListener listener) {
	   super.func_75132_a(listener);
	   // This sends all fields to a new listener, because the cached copies may already match and
	   // would block a first send.
	   listener.func_175173_a(this, this.tileEntity);
	}

	@Override
	public void func_75142_b() {
	   super.func_75142_b();
	   // A field is sent to each listener only if it differs from the value cached on the last
	   // call.
	   for (IContainerListener listener : this.field_75149_d) {
	      if (this.nutrition != this.tileEntity.func_174887_a_(0)) {
	         listener.func_71112_a(this, 0, this.tileEntity.func_174887_a_(0));
	      }
	      if (this.processTime != this.tileEntity.func_174887_a_(1)) {
	         listener.func_71112_a(this, 1, this.tileEntity.func_174887_a_(1));
	      }
	      if (this.maxNutrition != this.tileEntity.func_174887_a_(2)) {
	          listener.func_71112_a(this, 2, this.tileEntity.func_174887_a_(2));
	       }
	      if (this.totalProcessTime != this.tileEntity.func_174887_a_(3)) {
	          listener.func_71112_a(this, 3, this.tileEntity.func_174887_a_(3));
	       }
	   }
	   // The caches are updated after every listener has been checked, so all of them receive the
	   // same changes.
	   this.nutrition = this.tileEntity.func_174887_a_(0);
	   this.processTime = this.tileEntity.func_174887_a_(1);
	   this.maxNutrition = this.tileEntity.func_174887_a_(2);
	   this.totalProcessTime = this.tileEntity.func_174887_a_(3);
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int data) {
	   // On the client, the synced value is written into the local inventory's field.
	   this.tileEntity.func_174885_b(id, data);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
	   return this.tileEntity.func_70300_a(player);
	}

	/**
	 * Handles a shift-click. It returns a copy of the stack as it was before moving, or empty when
	 * the slot was empty or nothing could move.
	 */
	@Override
     public ItemStack func_82846_b(EntityPlayer player, int index) {
     ItemStack itemstack = ItemStack.field_190927_a;
     Slot slot = this.field_75151_b.get(index);
     if (slot != null && slot.func_75216_d()) {
        ItemStack itemstack1 = slot.func_75211_c();
        itemstack = itemstack1.func_77946_l();
        
        if (index == 2) {
           // Output goes to all player slots in reverse order, and onSlotChange is given the
           // amount taken.
           if (!this.func_75135_a(itemstack1, 3, 39, true)) {
              return ItemStack.field_190927_a;
           }
           slot.func_75220_a(itemstack1, itemstack);
        } else if (index == 0 || index == 1) {
           // Input slots send their stacks back to any player slot, starting from the front.
           if (!this.func_75135_a(itemstack1, 3, 39, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (itemstack1.func_77973_b() instanceof ItemSyringeBlood) {
           // 從玩家背包點擊血液目標 移入血液槽
           if (!this.func_75135_a(itemstack1, 0, 1, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (itemstack1.func_77973_b() instanceof ItemNutrientSolutionBottle) {
           // 從玩家背包點擊營養液目標 移入營養液槽
           if (!this.func_75135_a(itemstack1, 1, 2, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (index >= 3 && index < 30) {
           // Items that no machine slot claims move from the main inventory to the hotbar, and
           // from the hotbar to the main inventory below.
           if (!this.func_75135_a(itemstack1, 30, 39, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (index >= 30 && index < 39 && !this.func_75135_a(itemstack1, 3, 30, false)) {
           return ItemStack.field_190927_a;
        }

        // The slot is cleared when emptied, or marked changed when items remain.
        if (itemstack1.func_190926_b()) {
           slot.func_75215_d(ItemStack.field_190927_a);
        } else {
           slot.func_75218_e();
        }
        
        // If the count is unchanged, nothing moved and an empty result is returned.
        if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
           return ItemStack.field_190927_a;
        }
        slot.func_190901_a(player, itemstack1);
     }
     return itemstack;
     }
}
