/*
 * Draws the client screen for the cell culture apparatus. It pairs any IInventory with a player
 * inventory and builds its own container from them. It then draws the same background, bar and
 * arrow layout as the bio reactor screen, reading values 0 to 3 from that inventory. The title
 * comes from the inventory itself, and the hover text shows raw values.
 */
package com.melbelia.orochimarumod.client.gui;

import com.melbelia.orochimarumod.OrochimaruMod;
import com.melbelia.orochimarumod.inventory.ContainerCellCultureApparatus;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiCellCultureApparatus extends GuiContainer {
    private static final ResourceLocation TEXTURE = new ResourceLocation(OrochimaruMod.MODID, "textures/gui/cultivate.png");
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 166;

    /**
     * Kept as a plain IInventory, so all values come through func_174887_a_ with indices 0 to 3
     * and no tile entity type is needed.
     */
    private final IInventory tileEntity;

    public GuiCellCultureApparatus(IInventory playerInventory, IInventory tileEntity) {
        // playerInventory must really be an InventoryPlayer; any other IInventory makes this cast
        // throw ClassCastException before the screen exists.
        super(new ContainerCellCultureApparatus((InventoryPlayer) playerInventory, tileEntity));
        this.tileEntity = tileEntity;
        this.field_146999_f = GUI_WIDTH;
        this.field_147000_g = GUI_HEIGHT;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // 标题
        String title = tileEntity.func_145748_c_().func_150260_c();
        // Centres the inventory's own name: half of 176 minus half the text width, e.g. 88 - 30 =
        // 58 for a 60-pixel name.
        this.field_146289_q.func_78276_b(title, field_146999_f/2 - field_146289_q.func_78256_a(title)/2, 6, 0x404040);

        // 库存
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, field_147000_g - 94, 0x404040);

        // 营养
        int nutrition = tileEntity.func_174887_a_(0);
        // Unlike the bio reactor screen, the values are shown undivided, e.g. "500 / 1000".
        int maxNutrition = tileEntity.func_174887_a_(2);
        // Region (71,55) sized 42 by 14 covers the 41-pixel bar plus one pixel.
        if (func_146978_c(71, 55, 42, 14, mouseX, mouseY)) {
            this.func_146279_a(
                    nutrition + " / " + maxNutrition,
                    mouseX - field_147003_i, mouseY - field_147009_r
            );
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);

        // Centres the 176 by 166 panel, e.g. a 480-high screen gives (480-166)/2 = 157.
        int guiLeft = (field_146294_l - field_146999_f) / 2;
        int guiTop = (field_146295_m - field_147000_g) / 2;

        //1. 背景层
        this.func_73729_b(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g);

        //2. 营养条
        final int NUTRITION_BAR_X = 71;    // 营养条在GUI中的X位置
        final int NUTRITION_BAR_Y = 55;    // 营养条在GUI中的Y位置
        final int NUTRITION_BAR_WIDTH = 41;  // 最大填充宽度
        final int NUTRITION_BAR_HEIGHT = 14; // 营养条高度

        final int FG_U = 176;  // 营养条在纹理中的起始U坐标
        final int FG_V = 0;   // 营养条在纹理中的起始V坐标

        int nutrition = tileEntity.func_174887_a_(0);
        int maxNutrition = tileEntity.func_174887_a_(2);

        // Skipped when the maximum is zero or less, which keeps the division from dividing by
        // zero.
        if (maxNutrition > 0) {
            // 计算填充比例
            int filledWidth = (nutrition * NUTRITION_BAR_WIDTH) / maxNutrition;
            // Width is nutrition*41/max, e.g. 250 of 1000 gives 10; a nutrition of 24 of 1000
            // gives 0, and nothing is drawn.
            if (filledWidth > 0) {
                // 绘制填充部分
                this.func_73729_b(
                        guiLeft + NUTRITION_BAR_X,
                        guiTop + NUTRITION_BAR_Y,
                        FG_U, FG_V,                 // U,V坐标
                        filledWidth,            // 宽度
                        NUTRITION_BAR_HEIGHT    // 高度
                );
            }
        }

        int ARROW_X = 79;
        int ARROW_Y = 18;
        int ARROW_WIDTH = 24;
        int ARROW_HEIGHT = 16;
        int ARROW_U = 176;
        int ARROW_V = 14;
        int processTime = tileEntity.func_174887_a_(1); //当前处理时间
        int totalProcessTime = tileEntity.func_174887_a_(3); //总处理时间
        if (totalProcessTime > 0) {
            // Arrow width is processTime*24/total, e.g. 150 of 200 gives 18 pixels, drawn from
            // texture (176,14).
            int arrowFilledWidth = (processTime * ARROW_WIDTH) / totalProcessTime;
            if (arrowFilledWidth > 0) {
                this.func_73729_b(
                        guiLeft + ARROW_X,
                        guiTop + ARROW_Y,
                        ARROW_U, ARROW_V,
                        arrowFilledWidth,
                        ARROW_HEIGHT
                );
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The order matters: func_146276_q_ paints before the parent draw and func_191948_b after
        // it, so their output lands under and over the slots respectively.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
