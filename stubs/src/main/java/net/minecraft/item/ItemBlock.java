// Stand-in for Minecraft 1.12.2: the item of a block, which places it beside the face clicked.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	private final Block block;

	public ItemBlock(Block block) {
		this.block = block;
	}

	public Block func_179223_d() {
		return block;
	}

	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}

	@Override
	public CreativeTabs func_77640_w() {
		return block.func_149708_J();
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		BlockPos target = pos.func_177972_a(facing);
		// Only air beside the clicked face is taken; the real method can fill a replaceable
		// clicked block and checks edit rights.
		if (stack.func_190926_b() || world.func_180495_p(target).func_177230_c() != Blocks.field_150350_a)
			return EnumActionResult.FAIL;
		IBlockState state = block.func_180642_a(world, target, facing, hitX, hitY, hitZ, 0, player);
		world.func_180501_a(target, state, 11);
		block.func_180633_a(world, target, state, player, stack);
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
