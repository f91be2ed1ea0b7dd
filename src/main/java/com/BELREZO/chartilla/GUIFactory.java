/*
 * Points the game's mod GUI factory at the config screen class. Runtime option categories and
 * their handlers are left out, and both of those calls give null.
 */
package com.BELREZO.chartilla;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GUIFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {

    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        // GUIConfigTest and Main build the returned class by reflection, through a public
        // constructor that takes the parent GuiScreen.
        return GUIConfig.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        return null;
    }
}
