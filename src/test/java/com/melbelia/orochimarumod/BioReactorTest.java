/*
 * Each test places a real reactor with the ModTestBase helpers, sets nutrition, progress or slots
 * through the inventory methods, and advances the world with tick. Results are read back through
 * field ids 0 nutrition, 1 progress, 2 maximum nutrition and 3 the time the current input needs.
 * Worked numbers follow the rate of 10 nutrition spent per update for a single reactor and 15 for
 * a linked pair.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melbelia.orochimarumod.block.BlockBioReactor;
import com.melbelia.orochimarumod.block.BlockBioReactor.EnumPart;
import com.melbelia.orochimarumod.client.gui.GuiBioReactor;
import com.melbelia.orochimarumod.init.BlockInit;
import com.melbelia.orochimarumod.init.ItemInit;
import com.melbelia.orochimarumod.inventory.ContainerBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.Test;

public class BioReactorTest extends ModTestBase {
	/**
	 * Reads the PART property of the block at x 0, z 0 and the given height, where the stacking
	 * test places its reactors.
	 */
	private EnumPart part(int y) {
		return world.func_180495_p(new BlockPos(0, y, 0)).func_177229_b(BlockBioReactor.PART);
	}

	@Test
	public void growsAClusterIntoFleshThenDoublesIt() {
		TileEntityBioReactor reactor = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		rightClick(new BlockPos(0, 64, 0));
		assertTrue(player.field_71070_bA instanceof ContainerBioReactor);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiBioReactor);

		// With 50000 nutrition and 10 spent per update, 999 updates give progress 9990 and leave
		// 50000 - 9990 = 40010; the thousandth update reaches 10000 and yields a flesh lump.
		reactor.func_174885_b(0, 50000);
		reactor.func_70299_a(0, tagged(ItemInit.STEM_CELL_CLUSTER, "Zombie", "mokuton"));
		tick(999);
		assertEquals(9990, reactor.func_174887_a_(1));
		assertEquals(40010, reactor.func_174887_a_(0));
		tick(1);
		assertEquals(ItemInit.FLESH_LUMP, reactor.func_70301_a(2).func_77973_b());
		// Field 3 reads 0 once the input slot is empty, since the cluster was used up.
		assertEquals(0, reactor.func_174887_a_(3));

		reactor.func_70299_a(0, reactor.func_70304_b(2));
		// A flesh lump needs 20000, twice what a cluster needs; at 10 an update that takes exactly
		// 2000 updates.
		assertEquals(20000, reactor.func_174887_a_(3));
		tick(2000);
		assertEquals(ItemInit.WHOLE_FLESH, reactor.func_70301_a(2).func_77973_b());
		reactor.func_70299_a(0, reactor.func_70304_b(2));
		// The whole flesh run spends the last 20000 of the 40000 left after the first two steps,
		// which is why nutrition ends at 0 with two whole flesh that keep the Zombie name and the
		// mokuton bloodline.
		tick(2000);
		ItemStack flesh = reactor.func_70301_a(2);
		assertEquals(2, flesh.func_190916_E());
		assertEquals("Zombie's Whole Flesh", flesh.func_82833_r());
		assertEquals("mokuton", flesh.func_77978_p().func_150295_c("bloodline", 8).func_150307_f(0));
		assertEquals(0, reactor.func_174887_a_(0));
	}

	@Test
	public void anEmptyBottleOrOtherBloodInTheOutputBlocksProcessing() {
		TileEntityBioReactor reactor = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		reactor.func_70299_a(0, new ItemStack(ItemInit.STEM_CELL_CLUSTER));
		reactor.func_70299_a(1, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE));
		tick(3);
		// One bottle gives 2500 on the first update, and its empty bottle then sits in the output,
		// so progress stays 0 for all three updates.
		assertEquals(2500, reactor.func_174887_a_(0));
		assertEquals(0, reactor.func_174887_a_(1));
		reactor.func_70304_b(2);
		tick(1);
		// With the output cleared, one update spends 10.
		assertEquals(10, reactor.func_174887_a_(1));
		reactor.func_70299_a(2, tagged(ItemInit.FLESH_LUMP, "Zombie"));
		tick(1);
		// An untagged cluster makes an untagged lump, which cannot stack with the Zombie one, so
		// progress holds at 10.
		assertEquals(10, reactor.func_174887_a_(1));
	}

	@Test
	public void stackedReactorsFacingAlikeLinkAndShareNutrition() {
		TileEntityBioReactor bottom = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		tick(1);
		bottom.func_174885_b(0, 70000);
		TileEntityBioReactor top = place(BlockInit.BIO_REACTOR, 0, 65, 0);
		top.func_174885_b(0, 60000);
		top.func_70299_a(0, new ItemStack(ItemInit.STEM_CELL_CLUSTER));
		tick(1);
		assertTrue(bottom.hasUp() && top.hasDown());
		assertEquals(EnumPart.BOTTOM, part(64));
		assertEquals(EnumPart.TOP, part(65));
		// Once linked, the maximum doubles to 2 × 75000 and the stores pool: 70000 + 60000 =
		// 130000, less the 15 spent in one update, because a linked pair advances 15 an update
		// rather than 10.
		assertEquals(150000, top.func_174887_a_(2));
		assertEquals(130000 - 15, ((TileEntityBioReactor) world.func_175625_s(new BlockPos(0, 64, 0))).getNutrition());
		assertEquals(15, top.func_174887_a_(1));

		TileEntityBioReactor third = place(BlockInit.BIO_REACTOR, 0, 66, 0);
		place(BlockInit.BIO_REACTOR, 5, 64, 0);
		player.field_70177_z = 90.0F;
		TileEntityBioReactor turned = place(BlockInit.BIO_REACTOR, 5, 65, 0);
		tick(1);
		// A third reactor on top of a linked pair stays single, and so does one placed at yaw 90,
		// which faces differently from the block below it.
		assertFalse(third.isMerged() || turned.isMerged());
		assertEquals(EnumPart.SINGLE, part(66));
		assertEquals(75000, third.func_174887_a_(2));

		world.func_175698_g(new BlockPos(0, 65, 0));
		assertEquals(EnumPart.SINGLE, part(64));
		assertFalse(bottom.isMerged());
		// Breaking the top reactor leaves the bottom one single, caps its pooled nutrition at
		// 75000, and drops the top's cluster as the first entity.
		assertEquals(75000, bottom.getNutrition());
		assertEquals(75000, bottom.func_174887_a_(2));
		assertEquals(ItemInit.STEM_CELL_CLUSTER, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	public void automationReachesEachSlotFromItsFace() {
		TileEntityBioReactor reactor = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		IItemHandler top = reactor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		IItemHandler side = reactor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.WEST);
		IItemHandler bottom = reactor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		assertNull(reactor.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null));

		// The top face feeds the input slot: nutrient bottles come back untouched, and flesh lumps
		// go in.
		assertEquals(3, top.insertItem(0, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 3), false).func_190916_E());
		assertTrue(top.insertItem(0, new ItemStack(ItemInit.FLESH_LUMP, 2), false).func_190926_b());
		assertEquals(2, side.insertItem(0, new ItemStack(ItemInit.FLESH_LUMP, 2), false).func_190916_E());
		// The side face feeds the fuel slot: flesh is refused, and only 16 of 20 bottles fit, so 4
		// come back.
		assertEquals(4, side.insertItem(0, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 20), false).func_190916_E());
		assertEquals(2, reactor.func_70301_a(0).func_190916_E());
		assertEquals(16, reactor.func_70301_a(1).func_190916_E());

		reactor.func_70299_a(2, new ItemStack(ItemInit.WHOLE_FLESH, 2));
		assertEquals(2, bottom.getSlots());
		// The bottom face offers two slots. The second gives nothing here even though the fuel
		// slot holds 16 bottles, and the first drains the two whole flesh from the output.
		assertTrue(bottom.extractItem(1, 1, false).func_190926_b());
		assertEquals(2, bottom.extractItem(0, 5, false).func_190916_E());
		assertEquals(16, reactor.func_70301_a(1).func_190916_E());
	}

	@Test
	public void aRenamedReactorSavesAndSyncsEverything() {
		hold(Item.func_150898_a(BlockInit.BIO_REACTOR), 1).func_151001_c("Vat");
		TileEntityBioReactor reactor = place(new BlockPos(0, 64, 0));
		reactor.func_70299_a(0, tagged(ItemInit.STEM_CELL_CLUSTER, "Zombie"));
		reactor.func_70299_a(1, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 7));
		reactor.func_174885_b(0, 1234);
		reactor.func_174885_b(1, 56);
		NBTTagCompound saved = reactor.func_189515_b(new NBTTagCompound());

		// Three copies are made: one loaded from the saved tag, one from the update packet and one
		// from the update tag. Each must carry the name, position, tagged input, fuel count,
		// nutrition and progress.
		TileEntityBioReactor loaded = (TileEntityBioReactor) TileEntity.func_190200_a(world, saved);
		TileEntityBioReactor client = new TileEntityBioReactor();
		client.onDataPacket(null, reactor.func_189518_D_());
		TileEntityBioReactor joined = new TileEntityBioReactor();
		joined.handleUpdateTag(reactor.func_189517_E_());
		for (TileEntityBioReactor copy : new TileEntityBioReactor[] {loaded, client, joined}) {
			assertEquals("Vat", copy.func_145748_c_().func_150260_c());
			assertEquals(new BlockPos(0, 64, 0), copy.func_174877_v());
			assertEquals("Zombie", copy.func_70301_a(0).func_77978_p().func_74779_i("target_name"));
			assertEquals(7, copy.func_70301_a(1).func_190916_E());
			assertEquals(1234, copy.getNutrition());
			assertEquals(56, copy.func_174887_a_(1));
		}
		// Without a custom name, the display name falls back to the translated default.
		assertEquals("Bio Reactor", new TileEntityBioReactor().func_145748_c_().func_150260_c());
	}
}
