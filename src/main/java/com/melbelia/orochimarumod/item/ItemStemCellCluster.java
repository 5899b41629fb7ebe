/*
 * Stackable item whose display name and tooltip come from its NBT tag, the same way as the flesh
 * lump. A stored target_name puts the target's name and a translated possessive in front of the
 * base name. The tooltip shows the type, the collector, and bloodline and reincarnation marks,
 * with each mark falling back to its raw tag when there is no translation. getTargetUUID gives the
 * parsed target_uuid, or null.
 */
package com.melbelia.orochimarumod.item;

import com.melbelia.orochimarumod.creativetab.ModCreativeTab;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;

public class ItemStemCellCluster extends Item {
	
	public ItemStemCellCluster() {
        this.func_77625_d(64);
        this.func_77637_a(ModCreativeTab.OrochimaruMod_TAB);
    }
	@Override
    public String func_77653_i(ItemStack stack) {
        // If target_name is X, the result is X, the possessive translation, then the base name,
        // joined with no added spaces.
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt != null && nbt.func_74764_b("target_name")) {
            String targetName = nbt.func_74779_i("target_name");
            String possessive = net.minecraft.util.text.translation.I18n.func_74838_a("item.orochimarumod.owner.possessive");
            String baseName = net.minecraft.util.text.translation.I18n.func_74838_a("item.stem_cell_cluster.name");
            return targetName + possessive + baseName;
        }
        return super.func_77653_i(stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @javax.annotation.Nullable net.minecraft.world.World world, java.util.List<String> tooltip, ITooltipFlag flag) {
        NBTTagCompound nbt = stack.func_77978_p();
        // Without a tag, no tooltip lines are added.
        if (nbt == null) return;

        if (nbt.func_74764_b("target_type")) {
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.orochimarumod.syringe_blood.type") + ": " + nbt.func_74779_i("target_type"));
        }
        if (nbt.func_74764_b("user_name")) {
            tooltip.add(TextFormatting.BLUE + I18n.func_135052_a("item.orochimarumod.syringe_blood.collector") + ": " + nbt.func_74779_i("user_name"));
        }
        if (nbt.func_74764_b("bloodline")) {
            // A list read as strings comes back empty when the stored list has another element
            // type, which skips the header.
            net.minecraft.nbt.NBTTagList list = nbt.func_150295_c("bloodline", 8);
            if (list.func_74745_c() > 0) {
                tooltip.add(TextFormatting.LIGHT_PURPLE + I18n.func_135052_a("item.orochimarumod.syringe_blood.bloodline_mark") + ":");
                for (int i = 0; i < list.func_74745_c(); i++) {
                    String tag = list.func_150307_f(i);
                    // When the bloodline. key has no translation, the key itself is returned and
                    // the raw tag is shown instead. For example, a missing bloodline.foo shows
                    // foo.
                    String localized = I18n.func_135052_a("bloodline." + tag);
                    if (localized.equals("bloodline." + tag)) localized = tag;
                    tooltip.add(TextFormatting.DARK_PURPLE + "  - " + localized);
                }
            }
        }
        if (nbt.func_74764_b("reincarnation")) {
            net.minecraft.nbt.NBTTagList list = nbt.func_150295_c("reincarnation", 8);
            if (list.func_74745_c() > 0) {
                tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("item.orochimarumod.syringe_blood.reincarnation_mark") + ":");
                for (int i = 0; i < list.func_74745_c(); i++) {
                    String tag = list.func_150307_f(i);
                    // Reincarnation marks fall back the same way when there is no reincarnation.
                    // translation.
                    String localized = I18n.func_135052_a("reincarnation." + tag);
                    if (localized.equals("reincarnation." + tag)) localized = tag;
                    tooltip.add(TextFormatting.YELLOW + "  - " + localized);
                }
            }
        }
    }

    @javax.annotation.Nullable
    public static java.util.UUID getTargetUUID(ItemStack stack) {
        // Returns null for other items or untagged stacks. A missing or malformed target_uuid
        // throws during parsing and is turned into null.
        if (stack.func_77973_b() instanceof ItemStemCellCluster && stack.func_77942_o()) {
            try { return java.util.UUID.fromString(stack.func_77978_p().func_74779_i("target_uuid")); } catch (IllegalArgumentException e) { return null; }
        }
        return null;
    }
    
}
