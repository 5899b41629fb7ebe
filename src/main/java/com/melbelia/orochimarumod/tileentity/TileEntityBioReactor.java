/*
 * Runs a three-slot bio reactor that burns nutrient bottles into a nutrition store and spends that
 * store to turn stem cell clusters, flesh lumps and whole flesh into their next stage. On the
 * server, the first tick links the reactor to one same-facing free reactor directly below or above
 * it; every tick after that adds fuel and then advances processing. In a linked pair all nutrition
 * sits in the lower reactor, and each nutrition read or write goes through nutritionHolder; the
 * block states show the pair as BOTTOM and TOP parts. Links are only set on the server, so clients
 * read the merged state from the block state. Inventory access goes through per-face slot arrays,
 * Forge item handler wrappers and four container fields.
 */
package com.melbelia.orochimarumod.tileentity;

import com.melbelia.orochimarumod.block.BlockBioReactor;
import com.melbelia.orochimarumod.inventory.ContainerBioReactor;
import com.melbelia.orochimarumod.item.ItemFleshLump;
import com.melbelia.orochimarumod.item.ItemNutrientSolutionBottle;
import com.melbelia.orochimarumod.item.ItemStemCellCluster;
import com.melbelia.orochimarumod.item.ItemWholeFlesh;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class TileEntityBioReactor extends TileEntityLockable implements ITickable, ISidedInventory 
{
	// --- Slots ---
	private static final int SLOT_INPUT = 0;  // Input slot (Cluster or Meat)
	private static final int SLOT_FUEL = 1;   // Nutrient bottle slot
	private static final int SLOT_OUTPUT = 2; // Output slot (Item)
	
	// Slot arrays for automation
	private static final int[] SLOTS_TOP = new int[] {SLOT_INPUT}; // Can insert input from top
	/**
	 * The bottom face lists the fuel slot so bottles can be inserted there, but canExtractItem
	 * refuses the fuel slot, so only the output comes out below.
	 */
	private static final int[] SLOTS_BOTTOM = new int[] {SLOT_OUTPUT, SLOT_FUEL}; // Can pull output
	private static final int[] SLOTS_SIDES = new int[] {SLOT_FUEL}; // Can insert bottles from sides

	// --- Settings ---
	private static final int MAX_NUTRITION_SINGLE = 75000;
	/**
	 * Nutrition added per bottle, cut to the space left; one reactor holds up to 75000 and a
	 * linked pair 150000.
	 */
	private static final int FUEL_VALUE = 2500;
	/**
	 * Progress units a cluster needs. Each tick adds up to 10 units alone or 15 linked and costs
	 * the same amount of nutrition, so a cluster takes 1000 ticks alone or 667 ticks linked.
	 */
	private static final int PROCESS_TIME_REQUIRED_CLUSTER = 10000;
	/**
	 * Used for both flesh lumps and whole flesh.
	 */
	private static final int PROCESS_TIME_REQUIRED_CHUNK = 20000;

	// --- Variables ---
	private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
	private String customName;
	/**
	 * This reactor's own store. In a linked pair the upper reactor's value is 0 and the lower
	 * one's holds the total. It is this raw field, not the holder's, that is saved.
	 */
	private int nutrition;
	/**
	 * Progress in nutrition units spent on the current input. It is kept while processing stalls
	 * and reset on completion or when a different input is placed.
	 */
	private int processTimeScaled;

	// --- Multiblock Links ---
	private TileEntityBioReactor upReactor;
	private TileEntityBioReactor downReactor;
	/**
	 * Reactor whose nutrition field is the shared store: this reactor when alone, or the lower
	 * reactor of a pair. It is null until the first link check, and until then getNutrition and
	 * setNutrition use the reactor's own field.
	 */
	private TileEntityBioReactor nutritionHolder;
	private boolean isUpdating = false;  // Flag to prevent recursive updates

	/**
	 * Checks for adjacent reactors and links them if valid
	 */
	public void checkForAdjacentReactors()
	{
		// Links are only made on the server, and a nested call made while this scan runs returns
		// at once.
		if (field_145850_b == null || field_145850_b.field_72995_K || isUpdating) return;
		isUpdating = true;
		
		// Store old states
		TileEntityBioReactor oldUp = upReactor;
		TileEntityBioReactor oldDown = downReactor;
		
		// Clear existing connections first
		if (upReactor != null) {
			upReactor.downReactor = null;
			upReactor = null;
		}
		if (downReactor != null) {
			downReactor.upReactor = null;
			downReactor = null;
		}
		
		// Check down
		TileEntity teDown = field_145850_b.func_175625_s(field_174879_c.func_177977_b());
		if (teDown instanceof TileEntityBioReactor) {
			TileEntityBioReactor down = (TileEntityBioReactor) teDown;
			// Both blocks must have the same FACING, and the reactor below must have no links of
			// its own. Links therefore form only between two free reactors, and each reactor holds
			// at most one.
			if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockBioReactor.FACING) == field_145850_b.func_180495_p(field_174879_c.func_177977_b()).func_177229_b(BlockBioReactor.FACING)
				&& down.upReactor == null && down.downReactor == null) {
				downReactor = down;
				down.upReactor = this;
			}
		}
		// Check up if down not linked
		if (downReactor == null) {
			// The reactor above is only tried when nothing below could be linked.
			TileEntity teUp = field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			if (teUp instanceof TileEntityBioReactor) {
				TileEntityBioReactor up = (TileEntityBioReactor) teUp;
				if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockBioReactor.FACING) == field_145850_b.func_180495_p(field_174879_c.func_177984_a()).func_177229_b(BlockBioReactor.FACING)
					&& up.upReactor == null && up.downReactor == null) {
					upReactor = up;
					up.downReactor = this;
				}
			}
		}
		// Determine nutritionHolder
		if (upReactor == null && downReactor == null) {
			nutritionHolder = this;
		} else {
			// The lower reactor becomes main and holds the store. For example, if the lower one
			// holds 3000 and the upper 2000, the lower ends with 5000 and the upper with 0, and
			// both point nutritionHolder at the lower one.
			TileEntityBioReactor main, other;
			if (downReactor != null) {
				main = downReactor;
				other = this;
			} else {
				main = this;
				other = upReactor;
			}
			
			// Always merge nutrition when linking/relinking
			// Allow full merged capacity (150000)
			main.nutrition += other.nutrition;
			
			other.nutrition = 0;
			nutritionHolder = main;
			other.nutritionHolder = main;
		}
		// The flag is cleared first, or this reactor's own part would never be updated.
		isUpdating = false;
		// Update blockstate for both reactors (and other, if present)
		updatePartFromLinks();
		// The partner's part is refreshed too, because its link changed in this call.
		if (downReactor != null) downReactor.updatePartFromLinks();
		if (upReactor != null) upReactor.updatePartFromLinks();
	}

	/**
	 * Updates the blockstate part based on links
	 */
	private void updatePartFromLinks()
	{
		// While the flag is set, a nested call made during the block update below returns at once.
		if (field_145850_b == null || field_145850_b.field_72995_K || isUpdating) return;
		isUpdating = true;
		
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		BlockBioReactor.EnumPart current = state.func_177229_b(BlockBioReactor.PART);
		BlockBioReactor.EnumPart newPart;
		
		if (upReactor != null && downReactor != null) {
			newPart = BlockBioReactor.EnumPart.SINGLE; // This branch should not happen
		} else if (upReactor != null) {
			newPart = BlockBioReactor.EnumPart.BOTTOM; // If there's a up, this is the bottom
		} else if (downReactor != null) {
			newPart = BlockBioReactor.EnumPart.TOP; // If there's a down, this is the top
		} else {
			newPart = BlockBioReactor.EnumPart.SINGLE;
		}
		
		// Only an actual change writes the block, so an unchanged reactor causes no block update.
		if (current != newPart) {
			// Save current state of this TE
			NBTTagCompound nbt = this.func_189515_b(new NBTTagCompound());
			// Changing the block state with flag 3 also notifies neighbours and clients; shouldRefresh
			// keeps this tile entity, and the saved data is loaded into whatever tile entity sits
			// here afterwards.
			field_145850_b.func_180501_a(field_174879_c, state.func_177226_a(BlockBioReactor.PART, newPart), 3);
			// Restore state to the new TE
			TileEntity newTe = field_145850_b.func_175625_s(field_174879_c);
			// Because shouldRefresh keeps the tile entity when only PART changes, this finds the
			// same object, and the saved inventory, nutrition and progress are read back
			// unchanged. Links are not in NBT and so are kept.
			if (newTe instanceof TileEntityBioReactor) {
				newTe.func_145839_a(nbt);
			}
		}
		
		isUpdating = false;
	}

	/**
	 * Only a change of block replaces this tile entity, so a change of PART keeps its links
	 */
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate)
	{
		return oldState.func_177230_c() != newSate.func_177230_c();
	}

	/**
	 * Called when a reactor is broken
	 */
	public void breakLinks()
	{
		// Clients hold no links, so there is nothing to undo there.
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		TileEntityBioReactor partner = null;
		if (upReactor != null) partner = upReactor;
		else if (downReactor != null) partner = downReactor;
		if (partner != null) {
			// This is read before the links are cleared. The partner gets the pooled store only up
			// to one reactor's capacity: a pair holding 120000 leaves the partner with 75000.
			int total = this.nutritionHolder.nutrition;
			if (upReactor != null) {
				upReactor.downReactor = null;
				upReactor = null;
			}
			if (downReactor != null) {
				downReactor.upReactor = null;
				downReactor = null;
			}
			partner.nutrition = Math.min(total, MAX_NUTRITION_SINGLE);
			partner.nutritionHolder = partner;
			// Clearing the partner's link lets it return to the SINGLE part.
			partner.updatePartFromLinks();
		} else {
			// An unlinked reactor just points the holder at itself.
			this.nutritionHolder = this;
		}
	}

	/**
	 * Returns true if the reactor is part of a merged (dual) structure
	 */
	public boolean isMerged()
	{
		// The server answers from the live links.
		if (field_145850_b != null && !field_145850_b.field_72995_K) {
			return upReactor != null || downReactor != null;
		} else if (field_145850_b != null && field_145850_b.field_72995_K) {
			// Clients have no links, so they read the PART property, where TOP or BOTTOM means
			// linked. Without a world, or with another block at the position, the answer is false.
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			if (state.func_177230_c() instanceof BlockBioReactor) {
				BlockBioReactor.EnumPart part = state.func_177229_b(BlockBioReactor.PART);
				return part == BlockBioReactor.EnumPart.TOP || part == BlockBioReactor.EnumPart.BOTTOM;
			}
		}
		return false;
	}

	/**
	 * Gets the nutrition from the correct source (respects nutritionHolder)
	 */
	public int getNutrition()
	{
		// Before the first link check the holder is null, so the reactor's own field is used.
		return nutritionHolder != null ? nutritionHolder.nutrition : nutrition;
	}

	/**
	 * Sets the nutrition in the correct target (respects nutritionHolder)
	 */
	public void setNutrition(int value)
	{
		if (nutritionHolder != null) {
			nutritionHolder.nutrition = value;
		} else {
			nutrition = value;
		}
	}

	/**
	 * Gets the maximum nutrition capacity based on merged status
	 */
	public int getMaxNutrition() {
		// A merged pair shares one store of twice the single capacity (2 × 75000).
		return isMerged() ? 150000 : MAX_NUTRITION_SINGLE;
	}

	/**
	 * Links are not saved to NBT, so after loading they are rebuilt on the first server tick.
	 */
	private boolean firstTick = true;

	@Override
	public void func_73660_a() 
	{
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		if (firstTick) {
			firstTick = false;
			checkForAdjacentReactors();
		}
		boolean dirty = false;
		// Fuel (nutrient bottle) consumption
		ItemStack fuelStack = inventory.get(SLOT_FUEL);
		// One bottle is used per tick while nutrition is below the limit. For example, a single
		// reactor at 74000 gains only 1000, yet the whole bottle is still used.
		if (!fuelStack.func_190926_b() && getNutrition() < getMaxNutrition() && fuelStack.func_77973_b() instanceof ItemNutrientSolutionBottle) {
			int add = Math.min(FUEL_VALUE, getMaxNutrition() - getNutrition());
			setNutrition(getNutrition() + add);
			fuelStack.func_190918_g(1);
			// The empty glass bottle goes into the output slot, stacks onto bottles already there,
			// or else drops into the world at the reactor's position. Products must match what is
			// in the output slot, so bottles left there stop processing until they are taken out.
			ItemStack emptyBottle = new ItemStack(Items.field_151069_bo);
			ItemStack outputStack = inventory.get(SLOT_OUTPUT);
			if (outputStack.func_190926_b()) {
				inventory.set(SLOT_OUTPUT, emptyBottle);
			} else if (outputStack.func_77969_a(emptyBottle) && outputStack.func_190916_E() < outputStack.func_77976_d()) {
				outputStack.func_190917_f(1);
			} else {
				InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), emptyBottle);
			}
			dirty = true;
		}
		// Automatic processing
		ItemStack input = inventory.get(SLOT_INPUT);
		// This is read after fueling, so an empty bottle just placed in the output slot counts
		// here.
		ItemStack output = inventory.get(SLOT_OUTPUT);
		boolean canProcess = false;
		ItemStack result = ItemStack.field_190927_a;
		int requiredTime = 0;
		if (!input.func_190926_b()) {
			// The input type picks the result and the required time. The output slot must be
			// empty, or hold the same item with equal tags and room for the whole result.
			if (input.func_77973_b() instanceof ItemStemCellCluster) {
				result = createMeatChunk(input);
				requiredTime = PROCESS_TIME_REQUIRED_CLUSTER;
				canProcess = output.func_190926_b() || (output.func_77969_a(result) && ItemStack.func_77970_a(output, result) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d());
			} else if (input.func_77973_b() instanceof ItemFleshLump) {
				result = createWholeMeat(input);
				requiredTime = PROCESS_TIME_REQUIRED_CHUNK;
				canProcess = output.func_190926_b() || (output.func_77969_a(result) && ItemStack.func_77970_a(output, result) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d());
			} else if (input.func_77973_b() instanceof ItemWholeFlesh) {
				// One whole flesh is used and two are made, with the input's tag copied, so this
				// step doubles whole flesh.
				result = new ItemStack(com.melbelia.orochimarumod.init.ItemInit.WHOLE_FLESH, 2);
				if (input.func_77942_o()) {
					result.func_77982_d(input.func_77978_p().func_74737_b());
				}
				requiredTime = PROCESS_TIME_REQUIRED_CHUNK;
				canProcess = output.func_190926_b() || (output.func_77969_a(result) && ItemStack.func_77970_a(output, result) && output.func_190916_E() + result.func_190916_E() <= output.func_77976_d());
			}
		}
		// Each tick spends up to 15 nutrition when merged or 10 when alone, and adds the same to
		// progress; with less left, the remainder is spent. For example, 4 nutrition left adds 4
		// progress and empties the store.
		if (canProcess && getNutrition() > 0) {
			int speedFactor = isMerged() ? 15 : 10;
			int nutritionCost = Math.min(speedFactor, getNutrition());
			setNutrition(getNutrition() - nutritionCost);
			processTimeScaled += nutritionCost;
			// On completion progress restarts at 0 and any overshoot is dropped. A linked reactor
			// reaches 10005 after 667 ticks on a cluster and starts the next one at 0.
			if (processTimeScaled >= requiredTime) {
				processTimeScaled = 0;
				input.func_190918_g(1);
				if (inventory.get(SLOT_OUTPUT).func_190926_b()) {
					inventory.set(SLOT_OUTPUT, result);
				} else {
					// The canProcess check made this tick ensures the added count fits under the
					// stack limit.
					inventory.get(SLOT_OUTPUT).func_190917_f(result.func_190916_E());
				}
			}
			dirty = true;
		}
		if (dirty) {
			// The reactor is marked for saving only on ticks where fuel was burned or processing
			// ran.
			this.func_70296_d();
		}
	}
	
	/**
	 * The lump carries a copy of the cluster's tag, so products only stack in the output slot with
	 * results from inputs that have the same tag.
	 */
	private ItemStack createMeatChunk(ItemStack cluster) {
		ItemStack meat = new ItemStack(com.melbelia.orochimarumod.init.ItemInit.FLESH_LUMP);
		if (cluster.func_77942_o()) {
			meat.func_77982_d(cluster.func_77978_p().func_74737_b());
		}
		return meat;
	}
	
	private ItemStack createWholeMeat(ItemStack chunk) {
		ItemStack whole = new ItemStack(com.melbelia.orochimarumod.init.ItemInit.WHOLE_FLESH);
		if (chunk.func_77942_o()) {
			whole.func_77982_d(chunk.func_77978_p().func_74737_b());
		}
		return whole;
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
		// A different input, or one with another tag, starts again from no progress.
		if (index == SLOT_INPUT && !(stack.func_77969_a(inventory.get(index)) && ItemStack.func_77970_a(stack, inventory.get(index))))
			processTimeScaled = 0;
		inventory.set(index, stack);
		// A stack larger than 64 is cut to 64 after it is placed.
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
        // The player is refused once the tile entity at this position is another one or gone;
        // otherwise they must be within 8 blocks of the block's centre (squared distance 64).
        if (field_145850_b.func_175625_s(field_174879_c) != this)
        {
            return false;
        }
        else
        {
            return player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
        }
    }
	
	/**
	 * Opening and closing the inventory need no action.
	 */
	public void func_174889_b(EntityPlayer player) { }  
	public void func_174886_c(EntityPlayer player) { } 

	@Override
	public boolean func_94041_b(int index, ItemStack stack) 
	{
		// Only the three input items and nutrient bottles are accepted here; the output slot
		// refuses all insertion.
		switch (index) 
		{
			case SLOT_INPUT:
				return stack.func_77973_b() instanceof ItemStemCellCluster 
					|| stack.func_77973_b() instanceof ItemFleshLump 
					|| stack.func_77973_b() instanceof ItemWholeFlesh;
			case SLOT_FUEL:
				return stack.func_77973_b() instanceof ItemNutrientSolutionBottle;
			case SLOT_OUTPUT:
				return false; // Output slot doesn't accept items
			default:
				return false;
		}
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// All four horizontal faces share one slot list.
		if (side == EnumFacing.DOWN) return SLOTS_BOTTOM;
		else if (side == EnumFacing.UP) return SLOTS_TOP;
		else return SLOTS_SIDES;
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing direction)
	{
		// Insertion follows the slot rules whatever the face.
		return func_94041_b(index, stack);
	}
	
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Every slot except fuel may be pulled, including the input slot, which only the top face
		// lists.
		return index != SLOT_FUEL; // Prevent fuel from being extracted
	}
	
	@Override
	public int func_174887_a_(int id) 
	{
		// Fields 0 and 2 go through the holder and the merged state, so a linked upper reactor
		// shows the pair's shared store and capacity.
		switch (id)
		{
			case 0: 
				return this.getNutrition();
			case 1: 
				return this.processTimeScaled;
			case 2:
				return this.getMaxNutrition();
			case 3:
				return getRequiredTimeForCurrentInput();
			default: 
				return 0;
		}
	}

	/**
	 * Returns 0 for an empty or unrecognised input.
	 */
	private int getRequiredTimeForCurrentInput() {
		ItemStack input = inventory.get(SLOT_INPUT);
		if (!input.func_190926_b()) {
			if (input.func_77973_b() instanceof ItemStemCellCluster) {
				return PROCESS_TIME_REQUIRED_CLUSTER;
			} else if (input.func_77973_b() instanceof ItemFleshLump || input.func_77973_b() instanceof ItemWholeFlesh) {
				return PROCESS_TIME_REQUIRED_CHUNK;
			}
		}
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		// Only fields 0 and 1 can be set, because 2 and 3 are derived. Field 0 goes through
		// setNutrition, so writing it changes the shared store.
		switch (id)
		{
			case 0: 
				setNutrition(value);
				break;
			case 1: 
				processTimeScaled = value; 
				break;
		}
	}

	@Override
	public int func_174890_g()
	{
		// Matches the four ids that getField reads.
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
		// Without a custom name the translation key is returned, and getDisplayName translates it.
		return this.func_145818_k_() ? customName : "container.bio_reactor";
	}

	@Override
	public boolean func_145818_k_() 
	{
		return customName != null && !customName.isEmpty();
	}

	public void setCustomName(String name)
	{
	    this.customName = name;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
	    return this.func_145818_k_()
	    	? new TextComponentString(this.func_70005_c_())
	    	: new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) 
	{
		return new ContainerBioReactor(playerInventory, this);
	}

	@Override
	public String func_174875_k() 
	{
		return "orochimarumod:bio_reactor";
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// A fresh empty list is made before reading, so slots missing from the tag end up empty.
		this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, this.inventory);
		// Missing keys read as 0. This loads only this reactor's own share; a pair's total sits in
		// the lower reactor's saved value.
		this.nutrition = compound.func_74762_e("Nutrition");
		this.processTimeScaled = compound.func_74762_e("ProcessTimeScaled");
		if (compound.func_74764_b("CustomName"))
		    customName = compound.func_74779_i("CustomName");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, this.inventory);
		// The raw field is written, so a linked upper reactor saves 0.
		compound.func_74768_a("Nutrition", this.nutrition);
		compound.func_74768_a("ProcessTimeScaled", this.processTimeScaled);
		if (this.func_145818_k_())
		    compound.func_74778_a("CustomName", this.customName);
		return compound;
	}

	// Sync
	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// The update packet carries the full saved state, inventory included.
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		// Clients apply the server's data with the same loader used for saved data.
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		// The chunk update tag carries the same full state as a save.
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag)
	{
		this.func_145839_a(tag);
	}

	private net.minecraftforge.items.IItemHandler handlerTop = new net.minecraftforge.items.wrapper.SidedInvWrapper(this, EnumFacing.UP);
	private net.minecraftforge.items.IItemHandler handlerBottom = new net.minecraftforge.items.wrapper.SidedInvWrapper(this, EnumFacing.DOWN);
	/**
	 * NORTH stands for every horizontal face, because getSlotsForFace treats them all alike.
	 */
	private net.minecraftforge.items.IItemHandler handlerSide = new net.minecraftforge.items.wrapper.SidedInvWrapper(this, EnumFacing.NORTH);

	@Override
	public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> capability, @Nullable EnumFacing facing)
	{
		// Only a given face gets a handler; a null facing falls through to the parent class.
		if (facing != null && capability == net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			if (facing == EnumFacing.DOWN)
				return (T) handlerBottom;
			else if (facing == EnumFacing.UP)
				return (T) handlerTop;
			else
				return (T) handlerSide;
		}
		return super.getCapability(capability, facing);
	}

	/**
	 * These read the server-side links, so on a client both return false.
	 */
	public boolean hasUp() { return upReactor != null; }
	public boolean hasDown() { return downReactor != null; }
}
