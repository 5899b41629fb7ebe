package com.melbelia.orochimarumod.tileentity;

import com.melbelia.orochimarumod.init.ItemInit;
import com.melbelia.orochimarumod.inventory.ContainerCellCultureApparatus;
import com.melbelia.orochimarumod.item.ItemNutrientSolutionBottle;
import com.melbelia.orochimarumod.item.ItemSyringeBlood;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * The step before the bio reactor: cultures a blood syringe into a stem cell cluster carrying the
 * syringe's tag. Nutrition and progress follow a single, unlinked reactor.
 */
public class TileEntityCellCultureApparatus extends TileEntityLockable implements ITickable
{
	// --- Slots ---
	private static final int SLOT_INPUT = 0;  // Blood syringe slot
	private static final int SLOT_FUEL = 1;   // Nutrient bottle slot
	private static final int SLOT_OUTPUT = 2; // Output slot (cluster or empty bottles)

	// --- Settings ---
	private static final int MAX_NUTRITION = 75000;
	private static final int FUEL_VALUE = 2500;
	private static final int PROCESS_TIME_REQUIRED = 10000;
	private static final int SPEED = 10;

	// --- Variables ---
	private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
	private int nutrition;
	private int processTime;

	@Override
	public void func_73660_a()
	{
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		boolean dirty = false;
		// Fuel (nutrient bottle) consumption: a whole bottle is used even when the fill is capped
		// at the maximum.
		ItemStack fuelStack = inventory.get(SLOT_FUEL);
		if (!fuelStack.func_190926_b() && nutrition < MAX_NUTRITION && fuelStack.func_77973_b() instanceof ItemNutrientSolutionBottle) {
			nutrition += Math.min(FUEL_VALUE, MAX_NUTRITION - nutrition);
			fuelStack.func_190918_g(1);
			ItemStack emptyBottle = new ItemStack(Items.field_151069_bo);
			ItemStack outputStack = inventory.get(SLOT_OUTPUT);
			// As in the reactor, the empty bottle goes to the output, or is dropped at the block.
			if (outputStack.func_190926_b()) {
				inventory.set(SLOT_OUTPUT, emptyBottle);
			} else if (outputStack.func_77969_a(emptyBottle) && outputStack.func_190916_E() < outputStack.func_77976_d()) {
				outputStack.func_190917_f(1);
			} else {
				InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), emptyBottle);
			}
			dirty = true;
		}
		// Culture: progress counts nutrition spent, up to 10 an update, and the whole result must
		// fit in the output first.
		ItemStack input = inventory.get(SLOT_INPUT);
		ItemStack output = inventory.get(SLOT_OUTPUT);
		if (input.func_77973_b() instanceof ItemSyringeBlood && nutrition > 0) {
			ItemStack result = createCluster(input);
			if (output.func_190926_b() || (output.func_77969_a(result) && ItemStack.func_77970_a(output, result) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d())) {
				int nutritionCost = Math.min(SPEED, nutrition);
				nutrition -= nutritionCost;
				processTime += nutritionCost;
				if (processTime >= PROCESS_TIME_REQUIRED) {
					processTime = 0;
					input.func_190918_g(1);
					if (output.func_190926_b()) {
						inventory.set(SLOT_OUTPUT, result);
					} else {
						output.func_190917_f(result.func_190916_E());
					}
				}
				dirty = true;
			}
		}
		if (dirty) {
			this.func_70296_d();
		}
	}

	private ItemStack createCluster(ItemStack blood) {
		ItemStack cluster = new ItemStack(ItemInit.STEM_CELL_CLUSTER);
		if (blood.func_77942_o()) {
			// The cluster keeps a copy of the syringe's tag, the keys ItemStemCellCluster reads.
			cluster.func_77982_d(blood.func_77978_p().func_74737_b());
		}
		return cluster;
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.size();
	}

	@Override
	public boolean func_191420_l()
	{
		for (ItemStack stack : inventory) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return ItemStackHelper.func_188382_a(inventory, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(inventory, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// As in the reactor, a different syringe starts again from no progress.
		if (index == SLOT_INPUT && !(stack.func_77969_a(inventory.get(index)) && ItemStack.func_77970_a(stack, inventory.get(index))))
			processTime = 0;
		inventory.set(index, stack);
		if (stack.func_190916_E() > this.func_70297_j_()) {
			stack.func_190920_e(this.func_70297_j_());
		}
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable within 8 blocks of the block centre, like the reactor.
		return field_145850_b.func_175625_s(field_174879_c) == this
			&& player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	public void func_174889_b(EntityPlayer player) { }
	public void func_174886_c(EntityPlayer player) { }

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		switch (index)
		{
			case SLOT_INPUT:
				return stack.func_77973_b() instanceof ItemSyringeBlood;
			case SLOT_FUEL:
				return stack.func_77973_b() instanceof ItemNutrientSolutionBottle;
			default:
				return false; // Output slot doesn't accept items
		}
	}

	@Override
	public int func_174887_a_(int id)
	{
		// Same field ids as the reactor: 0 nutrition, 1 progress, 2 the maximum, 3 the time the
		// current input needs.
		switch (id)
		{
			case 0:
				return nutrition;
			case 1:
				return processTime;
			case 2:
				return MAX_NUTRITION;
			case 3:
				return inventory.get(SLOT_INPUT).func_77973_b() instanceof ItemSyringeBlood ? PROCESS_TIME_REQUIRED : 0;
			default:
				return 0;
		}
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		switch (id)
		{
			case 0:
				nutrition = value;
				break;
			case 1:
				processTime = value;
				break;
		}
	}

	@Override
	public int func_174890_g()
	{
		return 4;
	}

	@Override
	public void func_174888_l()
	{
		inventory.clear();
	}

	@Override
	public String func_70005_c_()
	{
		return "container.cell_culture_apparatus";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player)
	{
		return new ContainerCellCultureApparatus(playerInventory, this);
	}

	@Override
	public String func_174875_k()
	{
		return "orochimarumod:cell_culture_apparatus";
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.inventory);
		this.nutrition = compound.func_74762_e("Nutrition");
		this.processTime = compound.func_74762_e("ProcessTime");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, this.inventory);
		compound.func_74768_a("Nutrition", this.nutrition);
		compound.func_74768_a("ProcessTime", this.processTime);
		return compound;
	}
}
