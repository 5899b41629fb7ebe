/*
 * Turns a gui id and a block position into the object Forge shows: getServerGuiElement builds the
 * container on the server and getClientGuiElement builds the matching screen on the client. Both
 * look up the tile entity at x, y, z and apply the same pair of checks in the same order, so one
 * id and one position give matching halves on each side. The reactor screen wraps its own
 * ContainerBioReactor, while the apparatus screen takes the player inventory and tile entity
 * directly.
 */
package com.melbelia.orochimarumod;

import com.melbelia.orochimarumod.client.gui.GuiBioReactor;
import com.melbelia.orochimarumod.client.gui.GuiCellCultureApparatus;
import com.melbelia.orochimarumod.inventory.ContainerBioReactor;
import com.melbelia.orochimarumod.inventory.ContainerCellCultureApparatus;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityCellCultureApparatus;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Builds the container on the server and the screen on the client for the machine at x, y, z. The
 * ids are the ones the blocks pass to openGui; another id, or a tile entity of the wrong kind,
 * opens nothing.
 */
public class GuiHandler implements IGuiHandler {
    /**
     * The blocks pass these constants to openGui, so the values only need to stay distinct; both
     * methods test the same two.
     */
    public static final int CELL_CULTURE_APPARATUS = 0;
    public static final int BIO_REACTOR = 1;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // func_175625_s can return null where no tile entity stands; both instanceof tests then
        // fail and the method falls through to null.
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == CELL_CULTURE_APPARATUS && tileEntity instanceof TileEntityCellCultureApparatus) {
            return new ContainerCellCultureApparatus(player.field_71071_by, (TileEntityCellCultureApparatus) tileEntity);
        }
        if (ID == BIO_REACTOR && tileEntity instanceof TileEntityBioReactor) {
            return new ContainerBioReactor(player.field_71071_by, (TileEntityBioReactor) tileEntity);
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == CELL_CULTURE_APPARATUS && tileEntity instanceof TileEntityCellCultureApparatus) {
            return new GuiCellCultureApparatus(player.field_71071_by, (TileEntityCellCultureApparatus) tileEntity);
        }
        if (ID == BIO_REACTOR && tileEntity instanceof TileEntityBioReactor) {
            // Unlike the apparatus branch, this one hands the screen a container built here from
            // the same two arguments the server side uses.
            return new GuiBioReactor(new ContainerBioReactor(player.field_71071_by, (TileEntityBioReactor) tileEntity));
        }
        return null;
    }
}
