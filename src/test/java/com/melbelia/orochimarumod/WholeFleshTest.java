/*
 * Checks that, on a passing roll, finishing eating whole flesh passes the bloodlines and
 * reincarnations in its tag to the eater. Known advancements are granted with the challenge sound
 * and their items are given; a later eat gives nothing new for them.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melbelia.orochimarumod.init.ItemInit;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.ResourceLocation;
import net.narutomod.item.ItemBakuton;
import net.narutomod.item.ItemByakugan;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemSharingan;

import org.junit.Test;

public class WholeFleshTest extends ModTestBase {
	/**
	 * Registered in flesh so these count as known; jiton's advancement is not among them.
	 */
	private static final String[] KNOWN = {"narutomod:bakuton_acquired", "narutomod:byakuganopened", "narutomod:sharingan_opened",
			"dojutsu_addon:get_asurachakra", "dojutsu_addon:get_indrachakra"};

	private ItemStack flesh() {
		for (String id : KNOWN)
			advancement(id);
		ItemStack flesh = tagged(ItemInit.WHOLE_FLESH, "Itachi", "bakuton", "byakugan", "sharingan", "jiton", "kamui");
		// Three, so that each eat uses up one and a stack is still left for the second eat.
		flesh.func_190920_e(3);
		NBTTagList reincarnation = new NBTTagList();
		reincarnation.func_74742_a(new NBTTagString("asura"));
		reincarnation.func_74742_a(new NBTTagString("indra"));
		flesh.func_77978_p().func_74782_a("reincarnation", reincarnation);
		return flesh;
	}

	private int count(Item item) {
		int count = 0;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == item)
				count += player.field_71071_by.func_70301_a(i).func_190916_E();
		return count;
	}

	@Test
	public void aPassingRollPassesEachBloodlineOnce() {
		ItemStack flesh = flesh();
		player.roll = 0.0F;
		// A roll of 0 passes, and eating uses up one of the three.
		assertEquals(2, ItemInit.WHOLE_FLESH.func_77654_b(flesh, world, player).func_190916_E());
		for (String id : KNOWN)
			assertTrue(id, has(player, id));
		assertEquals(1, count(ItemBakuton.block));
		assertEquals(1, count(ItemByakugan.helmet));
		assertEquals(1, count(ItemSharingan.helmet));
		assertEquals(1, count(ItemJiton.block));
		// Every dojutsu item in the 36 main slots must carry the eater's UUID as ownerId.
		for (int i = 0; i < 36; ++i)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() instanceof net.narutomod.item.ItemDojutsu.Base)
				assertEquals(player.func_110124_au().toString(), player.field_71071_by.func_70301_a(i).func_77978_p().func_74779_i("ownerId"));
		SoundEvent challenge = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("ui.toast.challenge_complete"));
		// One challenge sound for each known advancement granted, five in all.
		assertEquals(KNOWN.length, world.playedSounds.stream().filter(sound -> sound == challenge).count());

		ItemInit.WHOLE_FLESH.func_77654_b(flesh, world, player);
		assertEquals(1, count(ItemBakuton.block));
		assertEquals(1, count(ItemSharingan.helmet));
		// jiton's advancement is unknown here, so every passing roll gives the item again.
		assertEquals(2, count(ItemJiton.block));
		// The second eat plays no sound, because every known advancement is already done.
		assertEquals(KNOWN.length, world.playedSounds.size());
	}

	@Test
	public void aFailingRollPassesNothing() {
		// 0.01 already fails, while 0.0 passed in the check above.
		player.roll = 0.01F;
		ItemInit.WHOLE_FLESH.func_77654_b(flesh(), world, player);
		for (String id : KNOWN)
			assertFalse(id, has(player, id));
		assertEquals(0, count(ItemBakuton.block) + count(ItemJiton.block) + count(ItemByakugan.helmet));
	}
}
