/*
 * Runs the apparatus in a world: facing and screen on placement, a full culture of a tagged
 * syringe, a bottle filling only up to the maximum, and the slots spilled on breaking. Traces read
 * the same field ids as the reactor: 0 nutrition, 1 progress, 3 required time.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melbelia.orochimarumod.block.BlockCellCultureApparatus;
import com.melbelia.orochimarumod.client.gui.GuiCellCultureApparatus;
import com.melbelia.orochimarumod.init.BlockInit;
import com.melbelia.orochimarumod.init.ItemInit;
import com.melbelia.orochimarumod.inventory.ContainerCellCultureApparatus;
import com.melbelia.orochimarumod.tileentity.TileEntityCellCultureApparatus;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class CellCultureApparatusTest extends ModTestBase {
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@Test
	public void culturesABloodSyringeIntoATaggedCluster() {
		player.field_70177_z = 90.0F;
		TileEntityCellCultureApparatus apparatus = place(BlockInit.CELL_CULTURE_APPARATUS, 0, 64, 0);
		// At yaw 90 the player looks west, so the block is turned to face EAST, back toward them.
		assertEquals(EnumFacing.EAST, world.func_180495_p(pos).func_177229_b(BlockCellCultureApparatus.FACING));
		rightClick(pos);
		assertTrue(player.field_71070_bA instanceof ContainerCellCultureApparatus);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCellCultureApparatus);

		apparatus.func_70299_a(0, tagged(ItemInit.SYRINGE_BLOOD, "Zombie", "mokuton"));
		apparatus.func_70299_a(1, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 5));
		// Each update burns one bottle while any are left, so five bottles give 5 × 2500 = 12500,
		// and five empty bottles stack in the output.
		tick(6);
		// The empty bottles wait in the output and keep the culture from starting.
		assertEquals(12500, apparatus.func_174887_a_(0));
		assertEquals(0, apparatus.func_174887_a_(1));
		assertEquals(10000, apparatus.func_174887_a_(3));
		assertEquals(Items.field_151069_bo, apparatus.func_70301_a(2).func_77973_b());
		assertEquals(5, apparatus.func_70304_b(2).func_190916_E());

		tick(999);
		assertEquals(9990, apparatus.func_174887_a_(1));
		// 999 updates at 10 each spend 9990 and leave 12500 - 9990 = 2510; the next update reaches
		// 10000.
		assertEquals(2510, apparatus.func_174887_a_(0));
		tick(1);
		ItemStack cluster = apparatus.func_70301_a(2);
		assertEquals(ItemInit.STEM_CELL_CLUSTER, cluster.func_77973_b());
		assertEquals("Zombie's Stem Cell Cluster", cluster.func_82833_r());
		assertEquals("mokuton", cluster.func_77978_p().func_150295_c("bloodline", 8).func_150307_f(0));
		assertTrue(apparatus.func_70301_a(0).func_190926_b());
		assertEquals(0, apparatus.func_174887_a_(1));
		assertEquals(0, apparatus.func_174887_a_(3));
		// A cluster of other blood in the output keeps the next culture from starting.
		apparatus.func_70299_a(0, tagged(ItemInit.SYRINGE_BLOOD, "Skeleton"));
		tick(1);
		assertEquals(0, apparatus.func_174887_a_(1));
	}

	@Test
	public void aBottleFillsOnlyToTheMaximumAndDropsWhenTheOutputIsTaken() {
		TileEntityCellCultureApparatus apparatus = place(BlockInit.CELL_CULTURE_APPARATUS, 0, 64, 0);
		apparatus.func_174885_b(0, 74000);
		apparatus.func_70299_a(1, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 2));
		apparatus.func_70299_a(2, new ItemStack(ItemInit.STEM_CELL_CLUSTER));
		// The first update adds only 75000 - 74000 = 1000 but still uses a whole bottle. The empty
		// bottle cannot join the cluster in the output, so it drops as the only entity. The second
		// update finds nutrition full and leaves the last bottle in place.
		tick(2);
		assertEquals(75000, apparatus.func_174887_a_(0));
		assertEquals(1, apparatus.func_70301_a(1).func_190916_E());
		assertEquals(Items.field_151069_bo, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77973_b());
		assertEquals(1, world.field_72996_f.size());
	}

	@Test
	public void breakingDropsTheSlots() {
		TileEntityCellCultureApparatus apparatus = place(BlockInit.CELL_CULTURE_APPARATUS, 0, 64, 0);
		apparatus.func_70299_a(0, new ItemStack(ItemInit.SYRINGE_BLOOD));
		apparatus.func_70299_a(1, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 3));
		// Removing the block spills the syringe first and the three bottles second, and the tile
		// entity goes with it.
		world.func_175698_g(pos);
		assertNull(world.func_175625_s(pos));
		assertEquals(2, world.field_72996_f.size());
		assertEquals(3, ((EntityItem) world.field_72996_f.get(1)).func_92059_d().func_190916_E());
	}
}
