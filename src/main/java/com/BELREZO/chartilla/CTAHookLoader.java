/*
 * Registers the font-rendering and translation hook containers with HookLib, so their annotated
 * methods are injected into the game classes when the game loads.
 */
package com.BELREZO.chartilla;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import gloomyfolken.hooklib.minecraft.HookLoader;

@IFMLLoadingPlugin.MCVersion("1.7.10")
public class CTAHookLoader extends HookLoader {

    @Override
    protected void registerHooks() {
        registerHookContainer("com.BELREZO.chartilla.hooks.FontRendererHook");
        registerHookContainer("com.BELREZO.chartilla.hooks.StatCollectorHook");
    }

}
