/*
 * Defines one creative tab whose icon is a new ItemInit.SYRINGE stack, built on the client each
 * time the icon is requested.
 */
package com.melbelia.orochimarumod.creativetab;

import com.melbelia.orochimarumod.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModCreativeTab {
    public static final CreativeTabs OrochimaruMod_TAB = new CreativeTabs("orochimarumod_tab") {
        @SideOnly(Side.CLIENT)
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemInit.SYRINGE);
        }
    };
}
