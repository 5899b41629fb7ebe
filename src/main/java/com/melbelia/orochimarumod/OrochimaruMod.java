/*
 * Sets up the mod: preInit stores the logger and registers the bio reactor tile entity, then init
 * logs one block's registry name, registers the cell culture tile entity and installs the GUI
 * handler. The logger is static and set only in preInit, so init needs preInit to have run first.
 */
package com.melbelia.orochimarumod;

import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityCellCultureApparatus;

import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = OrochimaruMod.MODID, name = OrochimaruMod.NAME, version = OrochimaruMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class OrochimaruMod {
    public static final String MODID = "orochimarumod";
    public static final String NAME = "Orochimaru Mod";
    public static final String VERSION = "0.2.1";

    private static Logger logger;

    @Mod.Instance(MODID)
    public static OrochimaruMod instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Without this assignment, the logger.info call in init would throw a
        // NullPointerException.
        logger = event.getModLog();
        GameRegistry.registerTileEntity(TileEntityBioReactor.class, new ResourceLocation(MODID, "bio_reactor"));
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        logger.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityCellCultureApparatus.class, new ResourceLocation(MODID, "cell_culture_apparatus"));

        // Registered against this mod object, so Forge sends this mod's GUI-open requests to the
        // new GuiHandler.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
    }
}
