/*
 * Stackable item whose name and tooltip come from its NBT tag. A stored target_name puts the
 * target's name and a translated possessive in front of the item name. The tooltip lists the type,
 * the collector, and translated bloodline and reincarnation marks. getTargetUUID reads the stored
 * target_uuid and returns null instead of throwing on bad data.
 */
package com.melbelia.orochimarumod.item;

import com.melbelia.orochimarumod.creativetab.ModCreativeTab;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;

public class ItemFleshLump extends Item {
	
	public ItemFleshLump() {
        this.func_77625_d(64);
        this.func_77637_a(ModCreativeTab.OrochimaruMod_TAB);
    }
	@Override
    public String func_77653_i(ItemStack stack) {
        // With target_name set to X, the name is X, then the possessive translation, then the base
        // name, with no spaces added, so any spacing has to come from the translations.
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt != null && nbt.func_74764_b("target_name")) {
            String targetName = nbt.func_74779_i("target_name");
            String possessive = net.minecraft.util.text.translation.I18n.func_74838_a("item.orochimarumod.owner.possessive");
            String baseName = net.minecraft.util.text.translation.I18n.func_74838_a("item.flesh_lump.name");
            return targetName + possessive + baseName;
        }
        return super.func_77653_i(stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @javax.annotation.Nullable net.minecraft.world.World world, java.util.List<String> tooltip, ITooltipFlag flag) {
        NBTTagCompound nbt = stack.func_77978_p();
        // Stacks without a tag get no extra tooltip lines.
        if (nbt == null) return;

        if (nbt.func_74764_b("target_type")) {
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.orochimarumod.syringe_blood.type") + ": " + nbt.func_74779_i("target_type"));
        }
        if (nbt.func_74764_b("user_name")) {
            tooltip.add(TextFormatting.BLUE + I18n.func_135052_a("item.orochimarumod.syringe_blood.collector") + ": " + nbt.func_74779_i("user_name"));
        }
        if (nbt.func_74764_b("bloodline")) {
            // Only a list of strings is read. If the stored list holds another type, an empty list
            // comes back and the header is skipped.
            net.minecraft.nbt.NBTTagList list = nbt.func_150295_c("bloodline", 8);
            if (list.func_74745_c() > 0) {
                tooltip.add(TextFormatting.LIGHT_PURPLE + I18n.func_135052_a("item.orochimarumod.syringe_blood.bloodline_mark") + ":");
                for (int i = 0; i < list.func_74745_c(); i++) {
                    String tag = list.func_150307_f(i);
                    // A missing translation returns the key itself, so tag foo with no
                    // bloodline.foo entry is shown as foo.
                    String localized = I18n.func_135052_a("bloodline." + tag);
                    if (localized.equals("bloodline." + tag)) localized = tag;
                    tooltip.add(TextFormatting.DARK_PURPLE + "  - " + localized);
                }
            }
        }
        if (nbt.func_74764_b("reincarnation")) {
            net.minecraft.nbt.NBTTagList list = nbt.func_150295_c("reincarnation", 8); // 8 是 String 字串類型
            if (list.func_74745_c() > 0) {
                tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("item.orochimarumod.syringe_blood.reincarnation_mark") + ":");
                for (int i = 0; i < list.func_74745_c(); i++) {
                    String tag = list.func_150307_f(i);
                    // Reincarnation tags use the same fallback to the raw tag when there is no
                    // reincarnation. entry.
                    String localized = I18n.func_135052_a("reincarnation." + tag);
                    if (localized.equals("reincarnation." + tag)) localized = tag;
                    tooltip.add(TextFormatting.YELLOW + "  - " + localized);
                }
            }
        }
    }

    @javax.annotation.Nullable
    public static java.util.UUID getTargetUUID(ItemStack stack) {
        // Returns null unless the stack is this item and has a tag. A missing or malformed
        // target_uuid fails to parse and is caught as null.
        if (stack.func_77973_b() instanceof ItemFleshLump && stack.func_77942_o()) {
            try { return java.util.UUID.fromString(stack.func_77978_p().func_74779_i("target_uuid")); } catch (IllegalArgumentException e) { return null; }
        }
        return null;
    }
   
}
