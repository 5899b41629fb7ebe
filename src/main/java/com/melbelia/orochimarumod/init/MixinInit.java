/*
 * Adds this mod's mixin configuration to Mixin when MixinBooter constructs the annotated loader.
 */
package com.melbelia.orochimarumod.init;

import org.spongepowered.asm.mixin.Mixins;

import zone.rong.mixinbooter.MixinLoader;

@MixinLoader
public class MixinInit  {
    public MixinInit() {
        // 加载本模组的mixin配置文件
        Mixins.addConfiguration("mixins.orochimarumod.json");
    }
}
