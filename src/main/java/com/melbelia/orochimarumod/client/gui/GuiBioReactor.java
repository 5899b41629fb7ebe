/*
 * Draws the client screen for the bio reactor container. The constructor takes the tile entity
 * from the container. func_146976_a draws the background and two bars scaled from tile entity
 * values 0/2 and 1/3. func_146979_b draws the labels and a hover text of values 0 and 2 divided by
 * ten. func_73863_a wraps the parent draw.
 */
package com.melbelia.orochimarumod.client.gui;

import com.melbelia.orochimarumod.OrochimaruMod;
import com.melbelia.orochimarumod.inventory.ContainerBioReactor;
import com.melbelia.orochimarumod.tileentity.TileEntityBioReactor;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class GuiBioReactor extends GuiContainer {
    private static final ResourceLocation TEXTURE = new ResourceLocation(OrochimaruMod.MODID, "textures/gui/cultivate.png");
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 166;

    /**
     * Read on every frame, so the bars and hover text show whatever values the tile entity holds
     * at draw time.
     */
    private final TileEntityBioReactor tileEntity;

    public GuiBioReactor(ContainerBioReactor container) {
        super(container);
        this.tileEntity = container.getTileEntity();
        this.field_146999_f = GUI_WIDTH;
        this.field_147000_g = GUI_HEIGHT;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // 标题
        String title = I18n.func_135052_a("container.bio_reactor");
        // Centres the title: half the panel width minus half the string width, e.g. 176/2 - 60/2 =
        // 58 for a 60-pixel title.
        this.field_146289_q.func_78276_b(title, field_146999_f/2 - field_146289_q.func_78256_a(title)/2, 6, 0x404040);

        // 库存
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, field_147000_g - 94, 0x404040);

        // 营养
        int nutrition = tileEntity.func_174887_a_(0) / 10;
        // Both values are integer-divided by ten, dropping the remainder, e.g. 1234 shows as 123;
        // the bar in func_146976_a uses the raw values.
        int maxNutrition = tileEntity.func_174887_a_(2) / 10;
        // The hover region is 42 by 14 at (71,55), one pixel wider than the 41-pixel bar that
        // func_146976_a draws.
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

        // Centres the panel, e.g. a 427-wide screen gives (427-176)/2 = 125.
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

        // A maximum of zero or less skips the bar, which also keeps the division below from
        // dividing by zero.
        if (maxNutrition > 0) {
            // 计算填充比例
            int filledWidth = (nutrition * NUTRITION_BAR_WIDTH) / maxNutrition;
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
            // Same scaling for the arrow, e.g. 100 of 200 gives 100*24/200 = 12 pixels, taken from
            // the texture at V 14, just below the bar strip at V 0.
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
        // func_146276_q_ runs before the parent draw and func_191948_b after it, so what each
        // paints sits beneath or above the container contents.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
