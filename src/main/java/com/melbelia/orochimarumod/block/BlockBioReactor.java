package com.melbelia.orochimarumod.block;

import com.melbelia.orochimarumod.GuiHandler;
import com.melbelia.orochimarumod.OrochimaruMod;
import com.melbelia.orochimarumod.creativetab.ModCreativeTab;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;

import java.util.Locale;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Grows stem cell clusters into flesh. Two reactors facing the same way, one on the other, link
 * into one; the tile entity forms the link on its first update and sets PART on both.
 */
public class BlockBioReactor extends BlockContainer {
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	public static final PropertyEnum<EnumPart> PART = PropertyEnum.func_177709_a("part", EnumPart.class);

	public BlockBioReactor() {
		super(Material.field_151573_f);
		this.func_149647_a(ModCreativeTab.OrochimaruMod_TAB);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBioReactor();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// BlockContainer draws nothing by default; this block is drawn from its blockstate model.
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(PART, EnumPart.SINGLE);
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// A renamed item gives the placed reactor its name.
		TileEntity tileEntity = world.func_175625_s(pos);
		if (stack.func_82837_s() && tileEntity instanceof TileEntityBioReactor)
			((TileEntityBioReactor) tileEntity).setCustomName(stack.func_82833_r());
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The screen opens from the server; the client only reports the click as handled.
		if (!world.field_72995_K)
			player.openGui(OrochimaruMod.instance, GuiHandler.BIO_REACTOR, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// A linked partner is left single, keeping the pooled nutrition up to single capacity.
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity instanceof TileEntityBioReactor) {
			((TileEntityBioReactor) tileEntity).breakLinks();
			InventoryHelper.func_180175_a(world, pos, (TileEntityBioReactor) tileEntity);
		}
		super.func_180663_b(world, pos, state);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, FACING, PART);
	}

	/**
	 * Bits 0-1 hold the horizontal facing and bits 2-3 the part.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(PART, EnumPart.values()[(meta >> 2) % 3]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(FACING).func_176736_b() | state.func_177229_b(PART).ordinal() << 2;
	}

	public enum EnumPart implements IStringSerializable {
		SINGLE, TOP, BOTTOM;

		@Override
		public String func_176610_l() {
			return name().toLowerCase(Locale.ROOT);
		}
	}
}
