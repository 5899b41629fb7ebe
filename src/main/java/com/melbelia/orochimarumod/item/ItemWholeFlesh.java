/*
 * Edible flesh that carries the same identity and lineage tags as a filled syringe. Its name and
 * tooltip show whose flesh it is, and eating it on the server may pass the recorded bloodlines and
 * reincarnation chakra to the eater. onFoodEaten walks the stored lists. For each bloodline tag,
 * hasAdvancement checks whether the eater already has it; on a successful roll, grantAdvancement
 * completes the advancement and the matching item is handed over. The tag strings must match those
 * written during blood extraction, because strings that match no known tag are ignored.
 */
package com.melbelia.orochimarumod.item;

import com.melbelia.orochimarumod.creativetab.ModCreativeTab;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.narutomod.item.ItemBakuton;
import net.narutomod.item.ItemByakugan;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJinton;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemMokuton;
import net.narutomod.item.ItemRanton;
import net.narutomod.item.ItemShakuton;
import net.narutomod.item.ItemSharingan;
import net.narutomod.item.ItemShikotsumyaku;
import net.narutomod.item.ItemYooton;

public class ItemWholeFlesh extends ItemFood {
	public ItemWholeFlesh() {
		// Restores 8 hunger points with a 0.8 saturation modifier, is not wolf food, and stacks to
		// 64.
		super(8, 0.8f, false);
		this.func_77625_d(64);
		this.func_77637_a(ModCreativeTab.OrochimaruMod_TAB);
		// Makes the flesh edible even when the player's hunger bar is full, so the lineage rolls
		// can be retried at any time.
		this.func_77848_i();
	}

	/**
	 * A stack without a tag or without target_name keeps the default item name. Otherwise the name
	 * is the target name, then the translated possessive text, then the translated base name,
	 * joined with no added spaces. For example, a target named Zombie yields Zombie, followed by
	 * the possessive text, followed by the flesh name.
	 */
	@Override
	public String func_77653_i(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null || !nbt.func_74764_b("target_name"))
			return super.func_77653_i(stack);
		String targetName = nbt.func_74779_i("target_name");
		// This translation helper is not limited to the client, unlike the I18n used in the
		// tooltip, and display names can be asked for on the server.
		String possessive = net.minecraft.util.text.translation.I18n.func_74838_a("item.orochimarumod.owner.possessive");
		String baseName = net.minecraft.util.text.translation.I18n.func_74838_a("item.whole_flesh.name");
		return targetName + possessive + baseName;
	}

	/**
	 * Unlike the syringe tooltip, each line appears only if its key exists, and untagged stacks
	 * show nothing. There is no target line because the target is already in the display name. The
	 * labels reuse the syringe's translation keys.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null)
			return;
		if (nbt.func_74764_b("target_type")) {
			String targetType = nbt.func_74779_i("target_type");
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.orochimarumod.syringe_blood.type") + ": "
					+ targetType);
		}
		if (nbt.func_74764_b("user_name")) {
			String userName = nbt.func_74779_i("user_name");
			tooltip.add(TextFormatting.BLUE + I18n.func_135052_a("item.orochimarumod.syringe_blood.collector") + ": "
					+ userName);
		}
		if (nbt.func_74764_b("bloodline")) {
			// 8 is the NBT string element type; a list stored with another element type reads back
			// as empty and adds no lines.
			NBTTagList list = nbt.func_150295_c("bloodline", 8);
			if (list.func_74745_c() > 0) {
				tooltip.add(TextFormatting.LIGHT_PURPLE
						+ I18n.func_135052_a("item.orochimarumod.syringe_blood.bloodline_mark") + ":");
				for (int i = 0; i < list.func_74745_c(); i++) {
					String tag = list.func_150307_f(i);
					String localized = I18n.func_135052_a("bloodline." + tag);
					// Fall back to the raw tag when no translation exists
					if (localized.equals("bloodline." + tag))
						localized = tag;
					tooltip.add(TextFormatting.DARK_PURPLE + "  - " + localized);
				}
			}
		}
		if (nbt.func_74764_b("reincarnation")) {
			NBTTagList list = nbt.func_150295_c("reincarnation", 8);
			if (list.func_74745_c() > 0) {
				tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("item.orochimarumod.syringe_blood.reincarnation_mark")
						+ ":");
				for (int i = 0; i < list.func_74745_c(); i++) {
					String tag = list.func_150307_f(i);
					String localized = I18n.func_135052_a("reincarnation." + tag);
					if (localized.equals("reincarnation." + tag))
						localized = tag;
					tooltip.add(TextFormatting.YELLOW + "  - " + localized);
				}
			}
		}
	}

	/**
	 * Returns null for other items, for stacks with no tag, or when the stored target_uuid text
	 * does not parse as a UUID.
	 */
	@Nullable
	public static UUID getTargetUUID(ItemStack stack) {
		if (!(stack.func_77973_b() instanceof ItemWholeFlesh) || !stack.func_77942_o())
			return null;
		try {
			return UUID.fromString(stack.func_77978_p().func_74779_i("target_uuid"));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	// Each recorded bloodline has a 1% chance to be passed to the eater
	@Override
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
		// super runs first, so the normal food-eaten behaviour happens on both sides before the
		// server-only lineage rolls.
		super.func_77849_c(stack, world, player);
		if (world.field_72995_K)
			return;
		// On the server the eater is a server player, and the cast gives hasAdvancement the
		// advancement data it needs.
		EntityPlayerMP playerMP = (EntityPlayerMP) player;
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null)
			return;
		if (nbt.func_74764_b("bloodline")) {
			NBTTagList list = nbt.func_150295_c("bloodline", 8);
			// Each bloodline entry rolls on its own. For example, flesh carrying three bloodlines
			// the eater lacks gives 1 - 0.99^3, about 2.97%, chance per bite of gaining at least
			// one.
			for (int i = 0; i < list.func_74745_c(); i++) {
				String tag = list.func_150307_f(i);
				String advancementId = null;
				if ("bakuton".equals(tag)) {
					advancementId = "narutomod:bakuton_acquired";
					// The advancement check runs before the roll, so an eater who already has this
					// bloodline never rolls and never receives a second item.
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack bakuton = new ItemStack(ItemBakuton.block, 1);
						// ItemHandlerHelper inserts the item into the player's inventory and drops
						// whatever does not fit.
						ItemHandlerHelper.giveItemToPlayer(player, bakuton);
					}
				}
				if ("byakugan".equals(tag)) {
					advancementId = "narutomod:byakuganopened";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack byakugan = new ItemStack(ItemByakugan.helmet, 1);
						((ItemDojutsu.Base) byakugan.func_77973_b()).setOwner(byakugan, player);
						ItemHandlerHelper.giveItemToPlayer(player, byakugan);
					}
				}
				if ("jiton".equals(tag)) {
					advancementId = "narutomod:jiton_acquired";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack jiton = new ItemStack(ItemJiton.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, jiton);
					}
				}
				if ("jinton".equals(tag)) {
					// The tag jinton maps to the kekkei_tota_awakened advancement, matching the
					// mapping used when the syringe records it.
					advancementId = "narutomod:kekkei_tota_awakened";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack jinton = new ItemStack(ItemJinton.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, jinton);
					}
				}
				if ("mokuton".equals(tag)) {
					advancementId = "narutomod:mokuton_acquired";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack mokuton = new ItemStack(ItemMokuton.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, mokuton);
					}
				}
				if ("ranton".equals(tag)) {
					advancementId = "narutomod:ranton_acquired";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack ranton = new ItemStack(ItemRanton.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, ranton);
					}
				}
				if ("shakuton".equals(tag)) {
					advancementId = "narutomod:shakuton_acquired";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack shakuton = new ItemStack(ItemShakuton.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, shakuton);
					}
				}
				if ("sharingan".equals(tag)) {
					advancementId = "narutomod:sharingan_opened";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack sharingan = new ItemStack(ItemSharingan.helmet, 1);
						((ItemDojutsu.Base) sharingan.func_77973_b()).setOwner(sharingan, player);
						ItemHandlerHelper.giveItemToPlayer(player, sharingan);
					}
				}
				if ("shikotsumyaku".equals(tag)) {
					advancementId = "narutomod:shikotsumyaku_acquired";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack shikotsumyaku = new ItemStack(ItemShikotsumyaku.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, shikotsumyaku);
					}
				}
				if ("yooton".equals(tag)) {
					advancementId = "narutomod:yooton_acquired";
					if (!hasAdvancement(playerMP, advancementId) && player.func_70681_au().nextFloat() < 0.01F) {
						grantAdvancement(player, advancementId);
						ItemStack yooton = new ItemStack(ItemYooton.block, 1);
						ItemHandlerHelper.giveItemToPlayer(player, yooton);
					}
				}
			}
		}
		if (nbt.func_74764_b("reincarnation")) {
			NBTTagList list = nbt.func_150295_c("reincarnation", 8);
			for (int i = 0; i < list.func_74745_c(); i++) {
				String tag = list.func_150307_f(i);
				String advancementId = null;
				// Reincarnation tags grant the chakra advancements, which are not the
				// reincarnation advancements the syringe checks, and they give no item. Any other
				// tag leaves the id null and skips the roll.
				if ("asura".equals(tag))
					advancementId = "dojutsu_addon:get_asurachakra";
				else if ("indra".equals(tag))
					advancementId = "dojutsu_addon:get_indrachakra";
				// There is no completion check before this roll; grantAdvancement itself does
				// nothing when the advancement is already done.
				if (advancementId != null && player.func_70681_au().nextFloat() < 0.01F)
					grantAdvancement(player, advancementId);
			}
		}
	}

	/**
	 * Same completion check as the syringe's copy: an id the server does not know counts as not
	 * completed.
	 */
	private boolean hasAdvancement(EntityPlayerMP player, String advancementId) {
		ResourceLocation loc = new ResourceLocation(advancementId);
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(loc);
		if (advancement == null)
			return false;
		AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
		return progress.func_192105_a();
	}

	/**
	 * Completes an advancement by awarding every remaining criterion, then plays the
	 * challenge-complete toast sound at the player's position. It does nothing for players that
	 * are not server players, for unknown ids, or for advancements already done, so no sound plays
	 * in those cases.
	 */
	private void grantAdvancement(EntityPlayer player, String advancementId) {
		if (!(player instanceof EntityPlayerMP))
			return;
		EntityPlayerMP playerMP = (EntityPlayerMP) player;
		ResourceLocation loc = new ResourceLocation(advancementId);
		Advancement advancement = playerMP.field_71133_b.func_191949_aK().func_192778_a(loc);
		if (advancement == null)
			return;
		AdvancementProgress progress = playerMP.func_192039_O().func_192747_a(advancement);
		if (!progress.func_192105_a()) {
			for (String criterion : progress.func_192107_d())
				playerMP.func_192039_O().func_192750_a(advancement, criterion);
			// The sound is looked up by name in the registry and skipped if absent. Passing a null
			// player to playSound excludes no one, so the eater hears it as well as nearby
			// players.
			SoundEvent sound = SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("ui.toast.challenge_complete"));
			if (sound != null)
				player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
						sound, SoundCategory.NEUTRAL, 1.0f, 1.0f);
		}
	}
}
