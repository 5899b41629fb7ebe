/*
 * Checks, once the mod has loaded, that its blocks, items, tile entities, GUI handler, mixin
 * config and creative tab are registered. It also checks that every item model and bio reactor
 * state points at a variant in its blockstate JSON, and that the translation keys the mod uses
 * have English text.
 */
package com.melbelia.orochimarumod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelia.orochimarumod.block.BlockBioReactor;
import com.melbelia.orochimarumod.creativetab.ModCreativeTab;
import com.melbelia.orochimarumod.init.BlockInit;
import com.melbelia.orochimarumod.init.ItemInit;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityCellCultureApparatus;

import java.io.InputStreamReader;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;
import org.spongepowered.asm.mixin.Mixins;

public class LoadingTest extends ModTestBase {
	@Test
	public void registersBlocksItemsTileEntitiesHandlerModelsAndMixinConfig() {
		assertEquals(BlockInit.BIO_REACTOR, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("orochimarumod:bio_reactor")));
		assertEquals(BlockInit.CELL_CULTURE_APPARATUS, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("orochimarumod:cell_culture_apparatus")));
		// Item.func_150898_a gives each block's item, so the two block items are checked alongside
		// the plain items.
		Item[] items = {ItemInit.SYRINGE, ItemInit.SYRINGE_BLOOD, ItemInit.STEM_CELL_CLUSTER, ItemInit.NUTRIENTSOLUTION_BOTTLE, ItemInit.FLESH_LUMP,
				ItemInit.WHOLE_FLESH, Item.func_150898_a(BlockInit.BIO_REACTOR), Item.func_150898_a(BlockInit.CELL_CULTURE_APPARATUS)};
		for (Item item : items) {
			// Each item must be registered under its own registry name, have a custom model
			// location set and sit in the mod's creative tab.
			assertEquals(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
			assertTrue(ModelLoader.CUSTOM_MODELS.containsKey(item));
			assertEquals(ModCreativeTab.OrochimaruMod_TAB, item.func_77640_w());
		}
		assertEquals(TileEntityBioReactor.class, TileEntity.field_190562_f.func_82594_a(new ResourceLocation("orochimarumod:bio_reactor")));
		assertEquals(TileEntityCellCultureApparatus.class, TileEntity.field_190562_f.func_82594_a(new ResourceLocation("orochimarumod:cell_culture_apparatus")));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(OrochimaruMod.instance) instanceof GuiHandler);
		assertTrue(Mixins.getConfigs().stream().anyMatch(config -> config.getName().equals("mixins.orochimarumod.json")));
		// The tab's icon stack must be a syringe.
		assertEquals(ItemInit.SYRINGE, ModCreativeTab.OrochimaruMod_TAB.func_78016_d().func_77973_b());
	}

	@Test
	public void everyModelAndBlockStateHasItsVariant() throws Exception {
		// Every custom model location's variant must be a key in the blockstate file with the same
		// namespace and path; the location's text is the failure message.
		for (ModelResourceLocation model : ModelLoader.CUSTOM_MODELS.values())
			assertTrue(model.toString(), variants(model).has(model.func_177518_c()));
		JsonObject variants = variants(BlockInit.BIO_REACTOR.getRegistryName());
		// Metadata 0 to 11 must each map to a state and back to the same number, and each state's
		// facing and part names must form an existing variant key of the form
		// facing=<facing>,part=<part>.
		for (int meta = 0; meta < 12; ++meta) {
			IBlockState state = BlockInit.BIO_REACTOR.func_176203_a(meta);
			assertEquals(meta, BlockInit.BIO_REACTOR.func_176201_c(state));
			assertTrue(variants.has("facing=" + state.func_177229_b(BlockBioReactor.FACING).func_176610_l() + ",part=" + state.func_177229_b(BlockBioReactor.PART).func_176610_l()));
		}
	}

	private JsonObject variants(ResourceLocation block) {
		// Reads /assets/<namespace>/blockstates/<path>.json from the classpath and returns its
		// variants object; a missing file gives a null stream, and the reader constructor then
		// throws, so the check errors rather than fails.
		return new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/assets/" + block.func_110624_b() + "/blockstates/" + block.func_110623_a() + ".json")))
				.getAsJsonObject().getAsJsonObject("variants");
	}

	@Test
	public void everyKeyTheModTranslatesHasEnglishText() {
		String[] keys = {"itemGroup.orochimarumod_tab", "container.bio_reactor", "container.cell_culture_apparatus", "container.inventory", "tile.bio_reactor.name",
				"tile.cell_culture_apparatus.name", "item.orochimarumod.owner.possessive", "reincarnation.asura", "reincarnation.indra"};
		// I18n gives back the key itself when it has no text for it, so a result equal to the key
		// means the entry is missing.
		for (String key : keys)
			assertNotEquals(key, I18n.func_135052_a(key));
		for (String name : "syringe syringe_blood stem_cell_cluster nutrient_solution_bottle flesh_lump whole_flesh".split(" "))
			assertNotEquals(name, I18n.func_135052_a("item." + name + ".name"), "item." + name + ".name");
		for (String key : "target type collector bloodline_mark reincarnation_mark no_data".split(" "))
			assertNotEquals(key, I18n.func_135052_a("item.orochimarumod.syringe_blood." + key), "item.orochimarumod.syringe_blood." + key);
		for (String tag : "bakuton byakugan jiton jinton mokuton ranton shakuton sharingan shikotsumyaku yooton".split(" "))
			assertNotEquals(tag, I18n.func_135052_a("bloodline." + tag), "bloodline." + tag);
	}
}
