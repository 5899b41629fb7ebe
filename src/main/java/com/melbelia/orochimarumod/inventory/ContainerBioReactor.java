/*
 * Container for the bio reactor screen. The constructor adds three machine slots first and then
 * the 36 player slots. The shift-click method depends on that order through its hard-coded index
 * ranges. The listener methods send four integer fields of the tile entity to watching clients
 * when they change, and the client-side update writes each received value back into its own copy
 * of the tile entity. Shift-clicks move stacks by slot index and item type between the machine
 * slots and the player inventory.
 */
package com.melbelia.orochimarumod.inventory;

import com.melbelia.orochimarumod.item.ItemFleshLump;
import com.melbelia.orochimarumod.item.ItemNutrientSolutionBottle;
import com.melbelia.orochimarumod.item.ItemStemCellCluster;
import com.melbelia.orochimarumod.item.ItemWholeFlesh;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnaceOutput;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerBioReactor extends Container {
	 private final TileEntityBioReactor tileEntity;
     /**
      * These hold copies of tile entity fields 0 to 3 from the last change check. Comparing
      * against them means only changed values go out. They start at 0.
      */
     private int nutrition;
     private int processTime;
     private int maxNutrition;
     private int totalProcessTime;

     public ContainerBioReactor(InventoryPlayer playerInventory, TileEntityBioReactor tileEntity) {
     this.tileEntity = tileEntity;
     // Slot 0 hands its accept rule to the tile entity's per-slot check for index 0. Slot 1 below
     // does the same for index 1.
     this.func_75146_a(new Slot(tileEntity, 0, 49, 20) {
         public boolean func_75214_a(ItemStack stack) { return tileEntity.func_94041_b(0, stack); }
     }); // 輸入細胞塊或肉塊

     this.func_75146_a(new Slot(tileEntity, 1, 49, 54) {
         public boolean func_75214_a(ItemStack stack) { return tileEntity.func_94041_b(1, stack); }
     }); // 輸入營養液瓶子

     // Slot 2 is a furnace-style output slot that refuses placed items. It is given the opening
     // player for its take handling.
     this.func_75146_a(new SlotFurnaceOutput(playerInventory.field_70458_d, tileEntity, 2, 116, 21)); // 輸出槽

     // These loops make container slots 3 to 29 from player inventory indices 9 to 35, in rows of
     // nine, 18 pixels apart. For example, i=1 and j=2 give inventory index 20 at (44, 102), which
     // becomes container slot 14.
     for (int i = 0; i < 3; ++i) {
        for (int j = 0; j < 9; ++j) {
           this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        }
     }
     // Container slots 30 to 38 are the hotbar, player indices 0 to 8, in one row at y 142.
     for (int k = 0; k < 9; ++k) {
         this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
     }
     }

     @Override
     public void func_75132_a(IContainerListener listener) {
     super.func_75132_a(listener);
     // A new listener gets every field at once. Otherwise a field whose cached copy already
     // matches the tile entity would never be sent to it.
     listener.func_175173_a(this, tileEntity);
     }

     @Override
     public void func_75142_b() {
     super.func_75142_b();
     // Each listener is sent a field only when it differs from the cached copy taken on the
     // previous call.
     for (IContainerListener listener : this.field_75149_d) {
        if (this.nutrition != tileEntity.func_174887_a_(0)) {
           listener.func_71112_a(this, 0, tileEntity.func_174887_a_(0));
        }
        if (this.processTime != tileEntity.func_174887_a_(1)) {
           listener.func_71112_a(this, 1, tileEntity.func_174887_a_(1));
        }
        if (this.maxNutrition != tileEntity.func_174887_a_(2)) {
            listener.func_71112_a(this, 2, tileEntity.func_174887_a_(2));
         }
        if (this.totalProcessTime != tileEntity.func_174887_a_(3)) {
            listener.func_71112_a(this, 3, tileEntity.func_174887_a_(3));
         }
     }
     // The caches are refreshed only after the loop. Refreshing them inside it would hide a change
     // from every listener after the first.
     this.nutrition = tileEntity.func_174887_a_(0);
     this.processTime = tileEntity.func_174887_a_(1);
     this.maxNutrition = tileEntity.func_174887_a_(2);
     this.totalProcessTime = tileEntity.func_174887_a_(3);
     }

     @SideOnly(Side.CLIENT)
     public void func_75137_b(int id, int data) {
     // On the client, this applies a received field id and value to the local tile entity.
     tileEntity.func_174885_b(id, data);
     }

     @Override
     public boolean func_75145_c(EntityPlayer player) {
     // Reach and use checks are left entirely to the tile entity.
     return tileEntity.func_70300_a(player);
     }

     // 支援 Shift + 左鍵的快速堆疊與精確目標格位判定
     @Override
     public ItemStack func_82846_b(EntityPlayer player, int index) {
     // The result stays empty when the clicked slot holds nothing. itemstack keeps the copy from
     // before the move so the counts can be compared.
     ItemStack itemstack = ItemStack.field_190927_a;
     Slot slot = this.field_75151_b.get(index);
     if (slot != null && slot.func_75216_d()) {
        ItemStack itemstack1 = slot.func_75211_c();
        itemstack = itemstack1.func_77946_l();
        
        // The output slot merges into player slots 3 to 38 in reverse, so the hotbar end fills
        // first. onSlotChange then tells the slot how many items left.
        if (index == 2) {
           // 從輸出槽拿取物品到玩家背包
           if (!this.func_75135_a(itemstack1, 3, 39, true)) {
              return ItemStack.field_190927_a;
           }
           slot.func_75220_a(itemstack1, itemstack);
        } else if (index == 0 || index == 1) {
           // 從輸入槽退回到玩家背包
           if (!this.func_75135_a(itemstack1, 3, 39, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (itemstack1.func_77973_b() instanceof ItemStemCellCluster || itemstack1.func_77973_b() instanceof ItemFleshLump || itemstack1.func_77973_b() instanceof ItemWholeFlesh) {
           // 從玩家背包點擊肉塊目標 移入肉塊槽
           if (!this.func_75135_a(itemstack1, 0, 1, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (itemstack1.func_77973_b() instanceof ItemNutrientSolutionBottle) {
           // 從玩家背包點擊營養液目標 移入營養液槽
           if (!this.func_75135_a(itemstack1, 1, 2, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (index >= 3 && index < 30) {
           // 玩家背包主格位互移
           if (!this.func_75135_a(itemstack1, 30, 39, false)) {
              return ItemStack.field_190927_a;
           }
        } else if (index >= 30 && index < 39 && !this.func_75135_a(itemstack1, 3, 30, false)) {
           // 玩家快捷列互移
           return ItemStack.field_190927_a;
        }

        // An emptied source slot is set to empty. A partly moved stack just marks the slot changed
        // so the new count syncs.
        if (itemstack1.func_190926_b()) {
           slot.func_75215_d(ItemStack.field_190927_a);
        } else {
           slot.func_75218_e();
        }
        
        // An unchanged count means nothing moved, and the empty result tells the caller to stop.
        if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
           return ItemStack.field_190927_a;
        }
        slot.func_190901_a(player, itemstack1);
     }
     return itemstack;
     }
	
	/**
	 * Returns the reactor tile entity this container was built with.
	 */
	public TileEntityBioReactor getTileEntity()
	{
		return this.tileEntity;
	}
}
