/*
 * Gives each test a fresh world, server and player, along with helpers that drive the mod's items
 * and blocks through their Minecraft entry points: holding a stack, placing a held block,
 * right-clicking, ticking and checking advancements. Advancements are created on demand with a
 * single done criterion, and tagged builds the NBT layout the item checks read.
 */
package com.melbelia.orochimarumod;

import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Loads the mod once through the stand-in host's start, then gives each test a new server world
 * with a player standing at the origin.
 */
public abstract class ModTestBase {
	private static boolean loaded;
	protected World world;
	protected MinecraftServer server;
	protected TestPlayer player;

	@BeforeClass
	public static void load() throws Exception {
		if (!loaded) {
			loaded = true;
			Launch.main(new String[0]);
		}
	}

	@Before
	public void setUp() {
		// The server must be built before the player, because TestPlayer's constructor reads the
		// outer server field.
		world = new World(false);
		server = new MinecraftServer();
		player = new TestPlayer(world, "Steve");
		// Clears the open screen and the recorded draw calls so that nothing carries over from an
		// earlier test.
		Minecraft.func_71410_x().field_71462_r = null;
		Gui.DRAW_CALLS.clear();
	}

	/** A server player whose every roll comes out as {@code roll}. */
	protected class TestPlayer extends EntityPlayerMP {
		/**
		 * 1.0 by default; callers lower it, for example to 0.0, to make chance checks pass.
		 */
		float roll = 1.0F;

		TestPlayer(World world, String name) {
			super(server, world, name);
			field_70163_u = 64;
		}

		@Override
		public Random func_70681_au() {
			// A new Random on each call in which only nextFloat is fixed, so other draws stay
			// random.
			return new Random() {
				@Override
				public float nextFloat() {
					return roll;
				}
			};
		}
	}

	protected static class EntityMob extends EntityLivingBase {
		EntityMob(World world) {
			super(world);
		}
	}

	protected ItemStack hold(Item item, int count) {
		// Returns the same stack that was put in the hand, so callers can watch its count change.
		ItemStack stack = new ItemStack(item, count);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	/** Places the block in the player's hand on top of the block below pos. */
	@SuppressWarnings("unchecked")
	protected <T extends TileEntity> T place(BlockPos pos) {
		// Uses the held item on the top face of the block below pos, hitting its centre, so a
		// block item puts its block at pos; the unchecked cast means a wrong type fails only where
		// the caller uses it, and a missing tile entity gives null.
		player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return (T) world.func_175625_s(pos);
	}

	protected <T extends TileEntity> T place(Block block, int x, int y, int z) {
		hold(Item.func_150898_a(block), 1);
		return place(new BlockPos(x, y, z));
	}

	protected void rightClick(BlockPos pos) {
		// Calls the block's activation directly with the main hand and the top face; its result is
		// dropped.
		world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	protected void tick(int updates) {
		for (int i = 0; i < updates; ++i)
			world.func_72939_s();
	}

	protected Advancement advancement(String id) {
		Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation(id));
		if (advancement == null)
			server.func_191949_aK().add(advancement = new Advancement(new ResourceLocation(id), "done"));
		return advancement;
	}

	protected boolean has(EntityPlayerMP who, String id) {
		return who.func_192039_O().func_192747_a(advancement(id)).func_192105_a();
	}

	protected static ItemStack tagged(Item item, String targetName, String... bloodlines) {
		ItemStack stack = new ItemStack(item);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("target_name", targetName);
		NBTTagList list = new NBTTagList();
		for (String bloodline : bloodlines)
			list.func_74742_a(new NBTTagString(bloodline));
		// The bloodline list is always written, empty when no bloodlines are given, and the new
		// tag replaces any earlier one.
		nbt.func_74782_a("bloodline", list);
		stack.func_77982_d(nbt);
		return stack;
	}
}
