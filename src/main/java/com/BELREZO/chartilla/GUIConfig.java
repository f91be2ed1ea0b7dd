/*
 * Config screen listing every property in the "general" category. ConfigHandler.config must
 * already be loaded, or construction fails.
 */
package com.BELREZO.chartilla;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class GUIConfig extends GuiConfig {
    public GUIConfig(GuiScreen screen) {
        super(screen, new ConfigElement(ConfigHandler.config.getCategory("general")).getChildElements(),
                CharTillA.MODID, false, false, GuiConfig.getAbridgedConfigPath(ConfigHandler.config.toString()));
    }
}
