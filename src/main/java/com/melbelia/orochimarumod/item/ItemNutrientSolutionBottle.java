/*
 * Plain item that stacks to 16. Both containers send it to slot 1 on shift-click.
 */
package com.melbelia.orochimarumod.item;

import com.melbelia.orochimarumod.creativetab.ModCreativeTab;

import net.minecraft.item.Item;

public class ItemNutrientSolutionBottle extends Item {
	 public ItemNutrientSolutionBottle() {
	        this.func_77625_d(16);
	        this.func_77637_a(ModCreativeTab.OrochimaruMod_TAB);
	    }
}
