/*
 * Drives the empty syringe through right-click use and left-click hits. Each check covers what the
 * filled syringe's tag records about target and user, where the filled syringe ends up, the damage
 * done, the cooldown, creative and client-side use, and which of a player target's advancements
 * become bloodline and reincarnation entries.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melbelia.orochimarumod.init.ItemInit;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.junit.Test;

public class SyringeTest extends ModTestBase {
	/**
	 * Right-click use in the player's own world, so replacing that world changes which side the
	 * use runs on.
	 */
	private ActionResult<ItemStack> use() {
		return ItemInit.SYRINGE.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
	}

	@Test
	public void useFillsASyringeWithTheUsersBloodThenCoolsDown() {
		ItemStack syringes = hold(ItemInit.SYRINGE, 2);
		assertEquals(EnumActionResult.SUCCESS, use().func_188397_a());
		assertEquals(1, syringes.func_190916_E());
		assertEquals(19.0F, player.func_110143_aJ(), 0.0F);
		// The filled syringe lands in slot 1 because slot 0 still holds the remaining syringe; the
		// user is both target and collector, and target_type is the entity's class name.
		NBTTagCompound tag = player.field_71071_by.func_70301_a(1).func_77978_p();
		assertEquals(ItemInit.SYRINGE_BLOOD, player.field_71071_by.func_70301_a(1).func_77973_b());
		assertEquals(player.func_110124_au().toString(), tag.func_74779_i("target_uuid"));
		assertEquals("Steve", tag.func_74779_i("target_name"));
		assertEquals("TestPlayer", tag.func_74779_i("target_type"));
		assertEquals(player.func_110124_au().toString(), tag.func_74779_i("user_uuid"));
		assertEquals("Steve", tag.func_74779_i("user_name"));
		// A player with no matching advancements gets no bloodline key at all, not an empty list.
		assertFalse(tag.func_74764_b("bloodline"));

		// Nine failed uses, each followed by one cooldown tick; after a tenth tick, use succeeds
		// again.
		for (int i = 0; i < 9; ++i) {
			assertEquals(EnumActionResult.FAIL, use().func_188397_a());
			player.func_184811_cZ().func_185144_a();
		}
		assertEquals(1, syringes.func_190916_E());
		player.func_184811_cZ().func_185144_a();
		ActionResult<ItemStack> last = use();
		// Using the last syringe empties the held stack and returns the filled syringe as the
		// result, so nothing goes into slot 2.
		assertTrue(syringes.func_190926_b());
		assertEquals(ItemInit.SYRINGE_BLOOD, last.func_188398_b().func_77973_b());
		assertTrue(player.field_71071_by.func_70301_a(2).func_190926_b());
	}

	@Test
	public void creativeUseKeepsTheSyringeAndTheClientOnlyPasses() {
		player.field_71075_bZ.field_75098_d = true;
		ItemStack syringe = hold(ItemInit.SYRINGE, 1);
		use();
		// In creative the second use succeeds at once and no syringe is used up; the two filled
		// syringes take slots 1 and 2.
		assertEquals(EnumActionResult.SUCCESS, use().func_188397_a());
		assertEquals(1, syringe.func_190916_E());
		assertEquals(ItemInit.SYRINGE_BLOOD, player.field_71071_by.func_70301_a(2).func_77973_b());

		// A client world makes use pass and return the held stack untouched, with nothing added.
		player.field_70170_p = new World(true);
		ActionResult<ItemStack> result = use();
		assertEquals(EnumActionResult.PASS, result.func_188397_a());
		assertEquals(syringe, result.func_188398_b());
		assertTrue(player.field_71071_by.func_70301_a(3).func_190926_b());
	}

	@Test
	public void aFullInventoryDropsTheFilledSyringe() {
		// Slots 1 to 35 get full stacks and slot 0 keeps one syringe, so the filled syringe has no
		// slot and must drop as an item entity.
		for (int i = 1; i < 36; ++i)
			player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151069_bo, 64));
		hold(ItemInit.SYRINGE, 2);
		use();
		assertEquals(ItemInit.SYRINGE_BLOOD, ((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	public void hitAlwaysHurtsAndDrawsBloodOnlyOnAPassingRoll() {
		EntityMob mob = new EntityMob(world);
		ItemStack syringe = hold(ItemInit.SYRINGE, 1);
		// 0.2 fails and 0.1 passes, so the threshold for drawing blood lies between them; the hit
		// does one damage either way.
		player.roll = 0.2F;
		assertFalse(ItemInit.SYRINGE.onLeftClickEntity(syringe, player, mob));
		assertEquals(19.0F, mob.func_110143_aJ(), 0.0F);
		assertEquals(1, syringe.func_190916_E());
		player.roll = 0.1F;
		assertTrue(ItemInit.SYRINGE.onLeftClickEntity(syringe, player, mob));
		assertEquals(18.0F, mob.func_110143_aJ(), 0.0F);
		ItemStack blood = player.func_184586_b(EnumHand.MAIN_HAND);
		assertEquals(ItemInit.SYRINGE_BLOOD, blood.func_77973_b());
		assertEquals(mob.func_110124_au().toString(), blood.func_77978_p().func_74779_i("target_uuid"));
		assertEquals("EntityMob", blood.func_77978_p().func_74779_i("target_type"));
		assertEquals("Steve", blood.func_77978_p().func_74779_i("user_name"));
	}

	@Test
	public void hitOnAPlayerRecordsItsBloodlinesAndReincarnation() {
		TestPlayer target = new TestPlayer(world, "Itachi");
		// kekkei_tota_awakened is expected to show up as jinton, listed before sharingan;
		// mokuton_acquired is registered but not granted, so it adds nothing.
		for (String id : new String[] {"narutomod:sharingan_opened", "narutomod:kekkei_tota_awakened", "dojutsu_addon:indra_reincarnation"})
			target.func_192039_O().func_192750_a(advancement(id), "done");
		advancement("narutomod:mokuton_acquired");
		ItemStack syringes = hold(ItemInit.SYRINGE, 2);
		player.roll = 0.0F;
		assertTrue(ItemInit.SYRINGE.onLeftClickEntity(syringes, player, target));
		assertEquals(1, syringes.func_190916_E());
		NBTTagCompound tag = player.field_71071_by.func_70301_a(1).func_77978_p();
		// Type 8 is the NBT string tag.
		NBTTagList bloodline = tag.func_150295_c("bloodline", 8);
		assertEquals(2, bloodline.func_74745_c());
		assertEquals("jinton", bloodline.func_150307_f(0));
		assertEquals("sharingan", bloodline.func_150307_f(1));
		assertEquals("indra", tag.func_150295_c("reincarnation", 8).func_150307_f(0));
		assertEquals(1, tag.func_150295_c("reincarnation", 8).func_74745_c());
	}

	@Test
	public void aNonLivingTargetIsRefused() {
		ItemStack syringe = hold(ItemInit.SYRINGE, 1);
		player.roll = 0.0F;
		// An item entity is not living, so the hit is refused even with a roll of 0 and the
		// syringe is kept.
		assertFalse(ItemInit.SYRINGE.onLeftClickEntity(syringe, player, new EntityItem(world, 0, 0, 0, ItemStack.field_190927_a)));
		assertEquals(1, syringe.func_190916_E());
	}
}
