/*
 * Lets a player draw blood, either from themselves on right-click or from a struck living entity
 * on a lucky hit, turning one empty syringe into a filled syringe. Both paths build the new stack
 * only on the server and pass through extractBlood. That method stamps identity fields on the
 * stack and, when the target is a server player, adds the bloodline and reincarnation advancements
 * that player has completed, checked through hasAdvancement. The tag names and strings written
 * here are the ones the filled syringe's tooltip and the flesh item read back, so both sides must
 * stay in step.
 */
package com.melbelia.orochimarumod.item;

import com.melbelia.orochimarumod.creativetab.ModCreativeTab;
import com.melbelia.orochimarumod.init.ItemInit;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemSyringe extends Item {
	/**
	 * Empty syringes stack to 16 and are listed in the mod's creative tab.
	 */
	public ItemSyringe() {
		this.func_77637_a(ModCreativeTab.OrochimaruMod_TAB);
		this.func_77625_d(16);
	}

	/**
	 * Self-extraction. On the server, a syringe still on cooldown fails. Otherwise the player
	 * takes one point of generic damage and receives a filled syringe that names them as both
	 * target and collector. The client only passes and leaves the result to the server.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!world.field_72995_K) {
			if (player.func_184811_cZ().func_185141_a(this))
				return new ActionResult<>(EnumActionResult.FAIL, stack);
			ItemStack bloodSyringe = extractBlood(stack, player, player);
			player.func_70097_a(DamageSource.field_76377_j, 1.0f);
			// Creative players keep their syringe and get no cooldown, yet still receive a filled
			// syringe on each use.
			if (!player.field_71075_bZ.field_75098_d) {
				stack.func_190918_g(1);
				// The cooldown is 10 ticks, which is half a second at the normal 20 ticks per
				// second.
				player.func_184811_cZ().func_185145_a(this, 10);
			}
			// When the last empty syringe was used, the filled one is returned as the result, so
			// it takes the emptied hand slot instead of going into the inventory.
			if (stack.func_190926_b())
				return new ActionResult<>(EnumActionResult.SUCCESS, bloodSyringe);
			// Otherwise the filled syringe goes into the inventory, or is dropped by the player
			// when no slot can take it.
			if (!player.field_71071_by.func_70441_a(bloodSyringe))
				player.func_71019_a(bloodSyringe, false);
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		} else
			return new ActionResult<>(EnumActionResult.PASS, stack);
	}

	/**
	 * Hitting a living entity always deals one point of generic damage before any roll, on
	 * whichever side this runs. The method returns true only when blood is drawn, which stops the
	 * normal attack. Non-living entities and failed rolls return false and let the attack proceed.
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if (!(entity instanceof EntityLivingBase))
			return false;
		EntityLivingBase target = (EntityLivingBase) entity;
		target.func_70097_a(DamageSource.field_76377_j, 1.0f);
		// 20% chance to draw blood from the hit entity
		if (player.func_70681_au().nextFloat() >= 0.2f)
			return false;
		// Only the server builds and hands out the filled syringe; on the client the method just
		// returns true after a successful roll.
		if (!player.field_70170_p.field_72995_K) {
			ItemStack bloodSyringe = extractBlood(stack, target, player);
			if (!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
			// There is no result to return here, so an emptied stack is replaced by setting the
			// main-hand item directly. This assumes the syringe was held in the main hand.
			if (stack.func_190926_b())
				player.func_184611_a(EnumHand.MAIN_HAND, bloodSyringe);
			else if (!player.field_71071_by.func_70441_a(bloodSyringe))
				player.func_71019_a(bloodSyringe, false);
		}
		return true;
	}

	// Builds a filled syringe recording the target, the collector and the target's bloodline advancements
	private ItemStack extractBlood(ItemStack originalStack, EntityLivingBase target, EntityPlayer user) {
		ItemStack bloodSyringe = new ItemStack(ItemInit.SYRINGE_BLOOD);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("target_uuid", target.func_110124_au().toString());
		nbt.func_74778_a("target_name", target.func_70005_c_());
		// target_type is the entity's Java simple class name, and the tooltips show it
		// untranslated.
		nbt.func_74778_a("target_type", target.getClass().getSimpleName());
		nbt.func_74778_a("user_uuid", user.func_110124_au().toString());
		nbt.func_74778_a("user_name", user.func_70005_c_());
		// extraction_time is wall-clock milliseconds since the epoch, not game time.
		nbt.func_74772_a("extraction_time", System.currentTimeMillis());
		NBTTagList bloodlineTags = new NBTTagList();
		// Only server players have advancement data to read, so mobs and other entities never get
		// a bloodline or reincarnation list.
		if (target instanceof EntityPlayerMP) {
			EntityPlayerMP targetMP = (EntityPlayerMP) target;
			if (hasAdvancement(targetMP, "narutomod:bakuton_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("bakuton"));
			if (hasAdvancement(targetMP, "narutomod:byakuganopened"))
				bloodlineTags.func_74742_a(new NBTTagString("byakugan"));
			if (hasAdvancement(targetMP, "narutomod:jiton_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("jiton"));
			// The kekkei_tota_awakened advancement is stored as the tag jinton, and the flesh item
			// maps jinton back to this same advancement.
			if (hasAdvancement(targetMP, "narutomod:kekkei_tota_awakened"))
				bloodlineTags.func_74742_a(new NBTTagString("jinton"));
			if (hasAdvancement(targetMP, "narutomod:mokuton_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("mokuton"));
			if (hasAdvancement(targetMP, "narutomod:ranton_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("ranton"));
			if (hasAdvancement(targetMP, "narutomod:shakuton_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("shakuton"));
			if (hasAdvancement(targetMP, "narutomod:sharingan_opened"))
				bloodlineTags.func_74742_a(new NBTTagString("sharingan"));
			if (hasAdvancement(targetMP, "narutomod:shikotsumyaku_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("shikotsumyaku"));
			if (hasAdvancement(targetMP, "narutomod:yooton_acquired"))
				bloodlineTags.func_74742_a(new NBTTagString("yooton"));
		}
		// An empty list is left out entirely, so readers must check for the key before using it.
		if (bloodlineTags.func_74745_c() > 0)
			nbt.func_74782_a("bloodline", bloodlineTags);
		NBTTagList reincarnationTags = new NBTTagList();
		if (target instanceof EntityPlayerMP) {
			EntityPlayerMP targetMP = (EntityPlayerMP) target;
			if (hasAdvancement(targetMP, "dojutsu_addon:asura_reincarnation"))
				reincarnationTags.func_74742_a(new NBTTagString("asura"));
			if (hasAdvancement(targetMP, "dojutsu_addon:indra_reincarnation"))
				reincarnationTags.func_74742_a(new NBTTagString("indra"));
		}
		if (reincarnationTags.func_74745_c() > 0)
			nbt.func_74782_a("reincarnation", reincarnationTags);
		bloodSyringe.func_77982_d(nbt);
		return bloodSyringe;
	}

	/**
	 * Reports whether the player has fully completed the advancement. An id the server does not
	 * know counts as not completed rather than raising an error.
	 */
	private boolean hasAdvancement(EntityPlayerMP player, String advancementId) {
		ResourceLocation loc = new ResourceLocation(advancementId);
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(loc);
		if (advancement == null)
			return false;
		AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
		return progress.func_192105_a();
	}
}
