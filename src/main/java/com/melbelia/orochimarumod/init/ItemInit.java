/*
 * Holds one static instance of each of six items and registers each on the item registry event.
 * Each gets a registry name and the same string passed to func_77655_b. On the client, metadata 0
 * of each item is mapped to its "normal" model variant. registerModels relies on registerItems
 * having set the names first. Objects.requireNonNull turns a missing name into an immediate
 * NullPointerException rather than a bad model location.
 */
package com.melbelia.orochimarumod.init;

import com.melbelia.orochimarumod.OrochimaruMod;
import com.melbelia.orochimarumod.item.ItemFleshLump;
import com.melbelia.orochimarumod.item.ItemNutrientSolutionBottle;
import com.melbelia.orochimarumod.item.ItemStemCellCluster;
import com.melbelia.orochimarumod.item.ItemSyringe;
import com.melbelia.orochimarumod.item.ItemSyringeBlood;
import com.melbelia.orochimarumod.item.ItemWholeFlesh;

import java.util.Objects;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = OrochimaruMod.MODID)
public class ItemInit {
    /**
     * Created when the class loads, so ModCreativeTab's icon and both event handlers share these
     * same objects.
     */
    public static ItemSyringe SYRINGE = new ItemSyringe();
    public static ItemSyringeBlood SYRINGE_BLOOD = new ItemSyringeBlood();
    public static ItemStemCellCluster STEM_CELL_CLUSTER = new ItemStemCellCluster();
    public static ItemNutrientSolutionBottle NUTRIENTSOLUTION_BOTTLE = new ItemNutrientSolutionBottle();
    public static ItemFleshLump FLESH_LUMP = new ItemFleshLump();
    public static ItemWholeFlesh WHOLE_FLESH = new ItemWholeFlesh();

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // 注册物品
        SYRINGE.setRegistryName("syringe");
        // Each item follows the same three steps, and the registry name must be set before
        // register because Forge rejects entries with no name.
        SYRINGE.func_77655_b("syringe");
        event.getRegistry().register(SYRINGE);

        SYRINGE_BLOOD.setRegistryName("syringe_blood");
        SYRINGE_BLOOD.func_77655_b("syringe_blood");
        event.getRegistry().register(SYRINGE_BLOOD);

        STEM_CELL_CLUSTER.setRegistryName("stem_cell_cluster");
        STEM_CELL_CLUSTER.func_77655_b("stem_cell_cluster");
        event.getRegistry().register(STEM_CELL_CLUSTER);

        // The registry name is nutrient_solution_bottle, unlike the field name; the model location
        // below is built from the registry name, so resource files must follow it.
        NUTRIENTSOLUTION_BOTTLE.setRegistryName("nutrient_solution_bottle");
        NUTRIENTSOLUTION_BOTTLE.func_77655_b("nutrient_solution_bottle");
        event.getRegistry().register(NUTRIENTSOLUTION_BOTTLE);

        FLESH_LUMP.setRegistryName("flesh_lump");
        FLESH_LUMP.func_77655_b("flesh_lump");
        event.getRegistry().register(FLESH_LUMP);

        WHOLE_FLESH.setRegistryName("whole_flesh");
        WHOLE_FLESH.func_77655_b("whole_flesh");
        event.getRegistry().register(WHOLE_FLESH);
    }

    /**
     * Marked client-only because it uses the client model classes, which a dedicated server lacks.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // 注册物品到库存渲染
        ModelLoader.setCustomModelResourceLocation(
                SYRINGE,
                0,
                new ModelResourceLocation(Objects.requireNonNull(SYRINGE.getRegistryName()),
                        "normal")
        );

        // Every mapping covers metadata 0 only, so other damage values of these items get no model
        // from this method.
        ModelLoader.setCustomModelResourceLocation(
                SYRINGE_BLOOD,
                0,
                new ModelResourceLocation(Objects.requireNonNull(SYRINGE_BLOOD.getRegistryName()),
                        "normal")
        );

        ModelLoader.setCustomModelResourceLocation(
                STEM_CELL_CLUSTER,
                0,
                new ModelResourceLocation(Objects.requireNonNull(STEM_CELL_CLUSTER.getRegistryName()),
                        "normal")
        );

        ModelLoader.setCustomModelResourceLocation(
                NUTRIENTSOLUTION_BOTTLE,
                0,
                new ModelResourceLocation(Objects.requireNonNull(NUTRIENTSOLUTION_BOTTLE.getRegistryName()),
                        "normal")
        );

        ModelLoader.setCustomModelResourceLocation(
                FLESH_LUMP,
                0,
                new ModelResourceLocation(Objects.requireNonNull(FLESH_LUMP.getRegistryName()),
                        "normal")
        );

        // Last of six identical mappings; a new item needs both a block in registerItems and one
        // here, or it renders without its model.
        ModelLoader.setCustomModelResourceLocation(
                WHOLE_FLESH,
                0,
                new ModelResourceLocation(Objects.requireNonNull(WHOLE_FLESH.getRegistryName()),
                        "normal")
        );
    }
}
