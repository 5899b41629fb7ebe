/*
 * Filled syringe that only reads the tag data written when blood is drawn. It renders that data as
 * a tooltip and offers static lookups of the target's UUID and reincarnation tags for other code.
 * Filled syringes do not stack.
 */
package com.melbelia.orochimarumod.item;

import com.melbelia.orochimarumod.creativetab.ModCreativeTab;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemSyringeBlood extends Item {
	public ItemSyringeBlood() {
		this.func_77637_a(ModCreativeTab.OrochimaruMod_TAB);
		this.func_77625_d(1);
	}

	/**
	 * Builds the tooltip. A stack with no tag shows a single italic no-data line. Otherwise it
	 * always shows the target, type and collector lines, then a heading followed by one indented
	 * line per bloodline tag and per reincarnation tag. A missing or empty list adds nothing, not
	 * even its heading.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null) {
			tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a("item.orochimarumod.syringe_blood.no_data"));
			return;
		}
		String targetName = nbt.func_74779_i("target_name");
		tooltip.add(TextFormatting.RED + I18n.func_135052_a("item.orochimarumod.syringe_blood.target") + ": "
				+ TextFormatting.WHITE + targetName);
		String targetType = nbt.func_74779_i("target_type");
		tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.orochimarumod.syringe_blood.type") + ": " + targetType);
		String userName = nbt.func_74779_i("user_name");
		tooltip.add(TextFormatting.BLUE + I18n.func_135052_a("item.orochimarumod.syringe_blood.collector") + ": "
				+ TextFormatting.WHITE + userName);
		if (nbt.func_74764_b("bloodline")) {
			// 8 is the NBT string element type, so a list stored with any other element type reads
			// back as empty.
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
				// Reincarnation entries use the same untranslated fallback as bloodlines, under
				// their own reincarnation. key prefix.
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
	 * Returns true only for a filled syringe that has a tag and whose reincarnation list holds an
	 * exact, case-sensitive match; for example, indra matches but Indra does not.
	 */
	public static boolean hasReincarnationTag(ItemStack stack, String tag) {
		if (!(stack.func_77973_b() instanceof ItemSyringeBlood) || !stack.func_77942_o())
			return false;
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt.func_74764_b("reincarnation")) {
			NBTTagList list = nbt.func_150295_c("reincarnation", 8);
			for (int i = 0; i < list.func_74745_c(); i++) {
				if (list.func_150307_f(i).equals(tag))
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns null for other items, for stacks with no tag, and when the stored text does not
	 * parse as a UUID.
	 */
	@Nullable
	public static UUID getTargetUUID(ItemStack stack) {
		if (!(stack.func_77973_b() instanceof ItemSyringeBlood) || !stack.func_77942_o())
			return null;
		try {
			// UUID.fromString throws IllegalArgumentException on malformed text, which the catch
			// below turns into null.
			return UUID.fromString(stack.func_77978_p().func_74779_i("target_uuid"));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
