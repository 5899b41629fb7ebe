/*
 * Exercises the containers and screens of both machines. It covers shift-click routing between
 * machine and player slots, field sync from a server container to a client container through a
 * listener, and the draw calls each screen records. Screens are checked as one string per recorded
 * call, captured by draw at a given mouse position.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melbelia.orochimarumod.client.gui.GuiCellCultureApparatus;
import com.melbelia.orochimarumod.init.BlockInit;
import com.melbelia.orochimarumod.init.ItemInit;
import com.melbelia.orochimarumod.inventory.ContainerBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityCellCultureApparatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class ContainerScreenTest extends ModTestBase {
	private final BlockPos pos = new BlockPos(0, 64, 0);

	private ItemStack slot(int index) {
		return player.field_71071_by.func_70301_a(index);
	}

	/**
	 * Returns Gui.DRAW_CALLS itself rather than a copy, so the next draw clears what an earlier
	 * call returned.
	 */
	private List<String> draw(int mouseX, int mouseY) {
		Gui.DRAW_CALLS.clear();
		Minecraft.func_71410_x().field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
		return Gui.DRAW_CALLS;
	}

	/**
	 * Container slots 0 to 2 belong to the machine, 3 to 29 are the player's main inventory from
	 * index 9, and 30 to 38 are the hotbar. So player slots 9, 10 and 11 appear as container slots
	 * 3, 4 and 5.
	 */
	@Test
	public void shiftClickMovesEachKindToItsSlotAndBack() {
		TileEntityBioReactor reactor = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		rightClick(pos);
		Container container = player.field_71070_bA;
		player.field_71071_by.func_70299_a(9, new ItemStack(ItemInit.STEM_CELL_CLUSTER, 2));
		player.field_71071_by.func_70299_a(10, new ItemStack(ItemInit.NUTRIENTSOLUTION_BOTTLE, 3));
		player.field_71071_by.func_70299_a(11, new ItemStack(Items.field_151069_bo));
		container.func_82846_b(player, 3);
		container.func_82846_b(player, 4);
		assertEquals(2, reactor.func_70301_a(0).func_190916_E());
		assertEquals(3, reactor.func_70301_a(1).func_190916_E());
		// An empty bottle fits no machine slot, so it moves from the main inventory to hotbar slot
		// 0; container slot 30 then sends it back to the first free main slot, 9.
		container.func_82846_b(player, 5);
		assertEquals(Items.field_151069_bo, slot(0).func_77973_b());
		container.func_82846_b(player, 30);
		assertEquals(Items.field_151069_bo, slot(9).func_77973_b());
		container.func_82846_b(player, 0);
		// The clusters return to slot 10, the first free main slot now that slot 9 holds the
		// bottle.
		assertEquals(2, slot(10).func_190916_E());
		reactor.func_70299_a(2, new ItemStack(ItemInit.FLESH_LUMP));
		container.func_82846_b(player, 2);
		// Output is handed to the player from the end, so the lump lands in hotbar slot 8.
		assertEquals(ItemInit.FLESH_LUMP, slot(8).func_77973_b());
		assertTrue(reactor.func_70301_a(2).func_190926_b());

		TileEntityCellCultureApparatus apparatus = place(BlockInit.CELL_CULTURE_APPARATUS, 1, 64, 0);
		rightClick(new BlockPos(1, 64, 0));
		player.field_71071_by.func_70299_a(11, new ItemStack(ItemInit.SYRINGE_BLOOD));
		player.field_71071_by.func_70299_a(12, new ItemStack(ItemInit.SYRINGE_BLOOD));
		// With the apparatus open, container slot 5 is player slot 11 and moves its syringe into
		// the input. The second syringe, at slot 6, finds the input already taken, so the call
		// returns empty and it stays in slot 12.
		player.field_71070_bA.func_82846_b(player, 5);
		assertTrue(player.field_71070_bA.func_82846_b(player, 6).func_190926_b());
		assertEquals(ItemInit.SYRINGE_BLOOD, apparatus.func_70301_a(0).func_77973_b());
		assertEquals(ItemInit.SYRINGE_BLOOD, slot(12).func_77973_b());
	}

	@Test
	public void fieldsReachAListenerAndTheClientContainer() {
		TileEntityBioReactor reactor = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		reactor.func_174885_b(0, 5000);
		reactor.func_70299_a(0, new ItemStack(ItemInit.STEM_CELL_CLUSTER));
		TileEntityBioReactor clientReactor = new TileEntityBioReactor();
		Container client = new ContainerBioReactor(player.field_71071_by, clientReactor);
		Container server = new ContainerBioReactor(player.field_71071_by, reactor);
		List<Integer> sent = new ArrayList<>();
		server.func_75132_a(new IContainerListener() {
			@Override
			public void func_71112_a(Container container, int id, int value) {
				sent.add(id);
				client.func_75137_b(id, value);
			}

			@Override
			public void func_175173_a(Container container, IInventory inventory) {
				for (int i = 0; i < inventory.func_174890_g(); ++i)
					func_71112_a(container, i, inventory.func_174887_a_(i));
			}
		});
		// Adding the listener sends every field once, ids 0 to 3.
		assertEquals(Arrays.asList(0, 1, 2, 3), sent);
		assertEquals(5000, clientReactor.func_174887_a_(0));
		sent.clear();
		server.func_75142_b();
		// The first change check sends again the fields that are non-zero here: 0 at 5000, 2 at
		// 75000 and 3 at 10000, but not progress at 0. The second check finds nothing changed.
		assertEquals(Arrays.asList(0, 2, 3), sent);
		sent.clear();
		server.func_75142_b();
		assertEquals(Collections.emptyList(), sent);
		tick(1);
		server.func_75142_b();
		// One update turns 10 nutrition into 10 progress, so only fields 0 and 1 change, and the
		// client copy reads 10 and 4990.
		assertEquals(Arrays.asList(0, 1), sent);
		assertEquals(10, clientReactor.func_174887_a_(1));
		assertEquals(4990, clientReactor.func_174887_a_(0));
	}

	@Test
	public void reactorScreenDrawsPanelBarArrowAndTooltip() {
		TileEntityBioReactor reactor = place(BlockInit.BIO_REACTOR, 0, 64, 0);
		reactor.func_174885_b(0, 37500);
		reactor.func_70299_a(0, new ItemStack(ItemInit.STEM_CELL_CLUSTER));
		reactor.func_174885_b(1, 5000);
		rightClick(pos);
		// The reactor shows nutrition divided by ten, so 37500 appears as 3750 / 7500, and it
		// draws two rects past the panel because progress is 5000. The tooltip needs the mouse
		// over the bar, so at x 124 only seven calls remain.
		assertEquals(Arrays.asList("background", "bind orochimarumod:textures/gui/cultivate.png", "rect 125 37 0 0 176 166", "rect 196 92 176 0 20 14",
				"rect 204 55 176 14 12 16", "text Bio Reactor 55 6", "text Inventory 8 72", "tooltip 3750 / 7500 80 60"), draw(205, 97));
		assertEquals(7, draw(124, 97).size());
	}

	@Test
	public void apparatusScreenTitlesItselfAndShowsRawNutrition() {
		TileEntityCellCultureApparatus apparatus = place(BlockInit.CELL_CULTURE_APPARATUS, 0, 64, 0);
		apparatus.func_174885_b(0, 37500);
		apparatus.func_70299_a(0, new ItemStack(ItemInit.SYRINGE_BLOOD));
		rightClick(pos);
		// The apparatus shows raw nutrition and, with progress at 0, draws only one rect past the
		// panel.
		assertEquals(Arrays.asList("background", "bind orochimarumod:textures/gui/cultivate.png", "rect 125 37 0 0 176 166", "rect 196 92 176 0 20 14",
				"text Cell Culture Apparatus 22 6", "text Inventory 8 72", "tooltip 37500 / 75000 80 60"), draw(205, 97));

		// A screen given the player inventory for both arguments takes that inventory's name as
		// its title and reads 0 for every field. The tooltip therefore shows 0 / 0, and no rect is
		// drawn past the panel.
		GuiScreen empty = new GuiCellCultureApparatus(player.field_71071_by, player.field_71071_by);
		Minecraft.func_71410_x().func_147108_a(empty);
		assertEquals(Arrays.asList("background", "bind orochimarumod:textures/gui/cultivate.png", "rect 125 37 0 0 176 166", "text Inventory 61 6",
				"text Inventory 8 72", "tooltip 0 / 0 80 60"), draw(205, 97));
	}
}
