/*
 * Checks how the four blood-derived items name themselves, build their tooltips and read target
 * and reincarnation data from their NBT tags. Stacks come from the base class's tagged helper, or
 * from sample, which adds type, collector and reincarnation keys on top. Each test compares exact
 * strings, colour codes included, so any change to tooltip wording or line order must be mirrored
 * here.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melbelia.orochimarumod.item.ItemFleshLump;
import com.melbelia.orochimarumod.item.ItemStemCellCluster;
import com.melbelia.orochimarumod.item.ItemSyringeBlood;
import com.melbelia.orochimarumod.item.ItemWholeFlesh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.text.TextFormatting;

import org.junit.Test;

import static com.melbelia.orochimarumod.init.ItemInit.FLESH_LUMP;
import static com.melbelia.orochimarumod.init.ItemInit.STEM_CELL_CLUSTER;
import static com.melbelia.orochimarumod.init.ItemInit.SYRINGE_BLOOD;
import static com.melbelia.orochimarumod.init.ItemInit.WHOLE_FLESH;

public class ItemTagTest extends ModTestBase {
	/**
	 * Collects the lines the item's tooltip method adds, passing a null world and a null flag, so
	 * that method must build its lines from the stack alone.
	 */
	private static List<String> tooltip(ItemStack stack) {
		List<String> tooltip = new ArrayList<>();
		stack.func_77973_b().func_77624_a(stack, null, tooltip, null);
		return tooltip;
	}

	private static ItemStack sample(Item item) {
		// Target Itachi with two bloodlines: mokuton, which the tooltip checks expect to see
		// translated as Wood Release, and kamui, which they expect to see unchanged.
		ItemStack stack = tagged(item, "Itachi", "mokuton", "kamui");
		stack.func_77978_p().func_74778_a("target_type", "EntityPlayerMP");
		stack.func_77978_p().func_74778_a("user_name", "Steve");
		NBTTagList reincarnation = new NBTTagList();
		// Lower-case asura: the tooltip checks expect it shown as Asura, and hasReincarnationTag
		// matches only this exact spelling.
		reincarnation.func_74742_a(new NBTTagString("asura"));
		stack.func_77978_p().func_74782_a("reincarnation", reincarnation);
		return stack;
	}

	@Test
	public void namesCarryTheTarget() {
		// A tagged product puts the target's name first in possessive form, as Zombie's; an
		// untagged one keeps the plain name.
		assertEquals("Zombie's Stem Cell Cluster", tagged(STEM_CELL_CLUSTER, "Zombie").func_82833_r());
		assertEquals("Zombie's Flesh Lump", tagged(FLESH_LUMP, "Zombie").func_82833_r());
		assertEquals("Zombie's Whole Flesh", tagged(WHOLE_FLESH, "Zombie").func_82833_r());
		assertEquals("Stem Cell Cluster", new ItemStack(STEM_CELL_CLUSTER).func_82833_r());
		assertEquals("Flesh Lump", new ItemStack(FLESH_LUMP).func_82833_r());
		assertEquals("Whole Flesh", new ItemStack(WHOLE_FLESH).func_82833_r());
		// The blood syringe keeps its plain name even when it has a target.
		assertEquals("Blood Syringe", tagged(SYRINGE_BLOOD, "Zombie").func_82833_r());
	}

	@Test
	public void bloodSyringeTooltip() {
		// An untagged syringe gives one italic line instead of any field.
		assertEquals(Collections.singletonList(TextFormatting.ITALIC + "No blood data"), tooltip(new ItemStack(SYRINGE_BLOOD)));
		assertEquals(Arrays.asList(TextFormatting.RED + "Target: " + TextFormatting.WHITE + "Itachi", TextFormatting.GRAY + "Type: EntityPlayerMP",
				TextFormatting.BLUE + "Collector: " + TextFormatting.WHITE + "Steve", TextFormatting.LIGHT_PURPLE + "Bloodline:",
				TextFormatting.DARK_PURPLE + "  - Wood Release", TextFormatting.DARK_PURPLE + "  - kamui", TextFormatting.GOLD + "Reincarnation:",
				TextFormatting.YELLOW + "  - Asura"), tooltip(sample(SYRINGE_BLOOD)));
		// With only target_name and an empty bloodline list, Type and Collector still appear with
		// empty values, while the Bloodline and Reincarnation sections are left out.
		assertEquals(Arrays.asList(TextFormatting.RED + "Target: " + TextFormatting.WHITE + "Zombie", TextFormatting.GRAY + "Type: ",
				TextFormatting.BLUE + "Collector: " + TextFormatting.WHITE), tooltip(tagged(SYRINGE_BLOOD, "Zombie")));
	}

	@Test
	public void productTooltipsShowOnlyThePresentKeys() {
		for (Item item : new Item[] {STEM_CELL_CLUSTER, FLESH_LUMP, WHOLE_FLESH}) {
			// Unlike the syringe, products show no Target line and no placeholder, so a stack with
			// just a target name gives no lines at all.
			assertEquals(Collections.emptyList(), tooltip(new ItemStack(item)));
			assertEquals(Collections.emptyList(), tooltip(tagged(item, "Zombie")));
			// Products colour the whole Collector line blue, with no switch to white before the
			// name as on the syringe.
			assertEquals(Arrays.asList(TextFormatting.GRAY + "Type: EntityPlayerMP", TextFormatting.BLUE + "Collector: Steve",
					TextFormatting.LIGHT_PURPLE + "Bloodline:", TextFormatting.DARK_PURPLE + "  - Wood Release", TextFormatting.DARK_PURPLE + "  - kamui",
					TextFormatting.GOLD + "Reincarnation:", TextFormatting.YELLOW + "  - Asura"), tooltip(sample(item)));
			// A bloodline list holding compounds instead of strings must add nothing, not even the
			// Bloodline header.
			ItemStack wrongType = new ItemStack(item);
			NBTTagList compounds = new NBTTagList();
			compounds.func_74742_a(new NBTTagCompound());
			wrongType.func_77982_d(new NBTTagCompound());
			wrongType.func_77978_p().func_74782_a("bloodline", compounds);
			assertEquals(Collections.emptyList(), tooltip(wrongType));
		}
	}

	@Test
	public void targetLookupsAndReincarnationTags() {
		Item[] items = {SYRINGE_BLOOD, STEM_CELL_CLUSTER, FLESH_LUMP, WHOLE_FLESH};
		List<Function<ItemStack, UUID>> lookups = Arrays.asList(ItemSyringeBlood::getTargetUUID, ItemStemCellCluster::getTargetUUID,
				ItemFleshLump::getTargetUUID, ItemWholeFlesh::getTargetUUID);
		UUID id = UUID.randomUUID();
		for (int i = 0; i < items.length; ++i) {
			ItemStack stack = tagged(items[i], "Zombie");
			assertNull(lookups.get(i).apply(stack));
			stack.func_77978_p().func_74778_a("target_uuid", id.toString());
			assertEquals(id, lookups.get(i).apply(stack));
			// The next item's lookup, wrapping from the last item back to the first, must give
			// null for this stack even though its UUID is valid, so each lookup refuses a stack of
			// another item.
			assertNull(lookups.get((i + 1) % items.length).apply(stack));
			assertNull(lookups.get(i).apply(new ItemStack(items[i])));
			// An unparsable UUID string gives null instead of an exception.
			stack.func_77978_p().func_74778_a("target_uuid", "not-a-uuid");
			assertNull(lookups.get(i).apply(stack));
		}
		assertTrue(ItemSyringeBlood.hasReincarnationTag(sample(SYRINGE_BLOOD), "asura"));
		// Matching is case-sensitive, and only blood syringe stacks count: the whole flesh below
		// carries the same asura entry but gives false.
		assertFalse(ItemSyringeBlood.hasReincarnationTag(sample(SYRINGE_BLOOD), "Asura"));
		assertFalse(ItemSyringeBlood.hasReincarnationTag(sample(SYRINGE_BLOOD), "indra"));
		assertFalse(ItemSyringeBlood.hasReincarnationTag(sample(WHOLE_FLESH), "asura"));
		assertFalse(ItemSyringeBlood.hasReincarnationTag(new ItemStack(SYRINGE_BLOOD), "asura"));
	}
}
