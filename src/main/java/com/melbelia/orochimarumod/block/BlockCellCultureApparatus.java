/*
 * Defines the apparatus block, which owns one TileEntityCellCultureApparatus per position.
 * Placement turns its front toward the placer, and a right-click on the server asks Forge to open
 * GuiHandler.CELL_CULTURE_APPARATUS at the block. Removal spills the slots before the base class
 * takes the tile entity away. FACING is the block's only state property, and func_176203_a and
 * func_176201_c convert it to and from a horizontal index.
 */
package com.melbelia.orochimarumod.block;

import com.melbelia.orochimarumod.GuiHandler;
import com.melbelia.orochimarumod.OrochimaruMod;
import com.melbelia.orochimarumod.creativetab.ModCreativeTab;
import com.melbelia.orochimarumod.tileentity.TileEntityCellCultureApparatus;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Cultures blood into stem cell clusters. Faces the player who placed it; the facing is kept in
 * the metadata.
 */
public class BlockCellCultureApparatus extends BlockContainer {
	/**
	 * Uses the standard horizontal facing property, so only north, south, east and west are valid
	 * states.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	public BlockCellCultureApparatus() {
		super(Material.field_151573_f);
		this.func_149647_a(ModCreativeTab.OrochimaruMod_TAB);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityCellCultureApparatus();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// BlockContainer draws nothing by default; this block is drawn from its blockstate model.
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// func_174811_aO is the placer's horizontal facing and func_176734_d its opposite, so the
		// front looks back at the player; in the tests a yaw of 90 gives EAST.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The screen opens from the server; the client only reports the click as handled.
		if (!world.field_72995_K)
			player.openGui(OrochimaruMod.instance, GuiHandler.CELL_CULTURE_APPARATUS, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// The slots must be spilled before super.func_180663_b, which removes the tile entity;
		// after that call this lookup would find nothing and the items would be lost.
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof TileEntityCellCultureApparatus)
			InventoryHelper.func_180175_a(world, pos, (TileEntityCellCultureApparatus) tileEntity);
		super.func_180663_b(world, pos, state);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// func_176731_b wraps its argument into the four horizontal facings, so any meta maps to a
		// valid state, though func_176201_c only ever writes 0 to 3.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// func_176736_b gives the horizontal index 0 to 3, which fits in two metadata bits; the
		// other two bits stay unused.
		return state.func_177229_b(FACING).func_176736_b();
	}
}
