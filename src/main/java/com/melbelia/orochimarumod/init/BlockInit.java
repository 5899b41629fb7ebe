/*
 * Creates the two machine blocks once as static fields and wires them into Forge registry events.
 * Block registration names them. Item registration wraps each in an ItemBlock that copies that
 * name. The client-only model event maps each item to the block's "facing" variant. Item
 * registration depends on the block names already being set; this holds because Forge fires block
 * registration before item registration.
 */
package com.melbelia.orochimarumod.init;

import com.melbelia.orochimarumod.OrochimaruMod;
import com.melbelia.orochimarumod.block.BlockBioReactor;
import com.melbelia.orochimarumod.block.BlockCellCultureApparatus;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = OrochimaruMod.MODID)
public class BlockInit {
    /**
     * Created at class load, so all three handlers and any other user share these same objects.
     */
    public static final BlockCellCultureApparatus CELL_CULTURE_APPARATUS = new BlockCellCultureApparatus();
    public static final BlockBioReactor BIO_REACTOR = new BlockBioReactor();

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        CELL_CULTURE_APPARATUS.setRegistryName("cell_culture_apparatus");
        CELL_CULTURE_APPARATUS.func_149663_c("cell_culture_apparatus");
        event.getRegistry().register(CELL_CULTURE_APPARATUS);

        BIO_REACTOR.setRegistryName("bio_reactor");
        BIO_REACTOR.func_149663_c("bio_reactor");
        event.getRegistry().register(BIO_REACTOR);
    }

    @SubscribeEvent
    public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
        ItemBlock cell_culture_apparatus = new ItemBlock(CELL_CULTURE_APPARATUS);
        // Copying the block's name keeps block and item ids identical; it is non-null only because
        // registerBlocks has already run.
        cell_culture_apparatus.setRegistryName(CELL_CULTURE_APPARATUS.getRegistryName());
        event.getRegistry().register(cell_culture_apparatus);

        ItemBlock bio_reactor = new ItemBlock(BIO_REACTOR);
        bio_reactor.setRegistryName(BIO_REACTOR.getRegistryName());
        event.getRegistry().register(bio_reactor);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Metadata 0 of each block's item points at the blockstate variant "facing", so the
        // inventory icon uses that variant's model.
        ModelLoader.setCustomModelResourceLocation(
                Item.func_150898_a(CELL_CULTURE_APPARATUS),
                0,
                new ModelResourceLocation(CELL_CULTURE_APPARATUS.getRegistryName(), "facing")
        );

        ModelLoader.setCustomModelResourceLocation(
                Item.func_150898_a(BIO_REACTOR),
                0,
                new ModelResourceLocation(BIO_REACTOR.getRegistryName(), "facing")
        );
    }
}
