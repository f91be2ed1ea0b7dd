/*
 * Checks the config screen. The factory's screen class is built with a parent screen and shows the
 * config file path as title, the mod ID and the four settings. A value set on the screen reaches
 * ConfigHandler and the file only after a config-changed event naming CharTillA is posted on FML's
 * bus.
 */
package com.BELREZO.chartilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

import org.junit.Test;

public class GUIConfigTest {

    @Test
    public void anEditOnTheConfigScreenReloadsTheSettings() throws Exception {
        Game.fresh();
        new CharTillA().preLoad(new FMLPreInitializationEvent());
        GuiConfig screen = (GuiConfig) new GUIFactory().mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
        assertEquals("config/CharTillA/CharTillA.cfg", screen.title);
        assertEquals("CharTillA", screen.modID);
        List<String> names = new ArrayList<>();
        for (IConfigElement element : screen.configElements) {
            names.add(element.getName());
        }
        // The order is alphabetical because the category keeps its settings in a sorted map, so
        // index 3 below is replaceOnlyInBrackets.
        assertEquals(Arrays.asList("bracketEnd", "bracketStart", "noGlyphList", "replaceOnlyInBrackets"), names);

        screen.configElements.get(3).set(true);
        // An event for another mod must not reload the settings, so the value set above stays
        // unapplied.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("OtherMod"));
        assertFalse(ConfigHandler.replaceOnlyInBrackets);
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("CharTillA"));
        assertTrue(ConfigHandler.replaceOnlyInBrackets);
        String text = new String(Files.readAllBytes(Paths.get("config/CharTillA/CharTillA.cfg")), StandardCharsets.UTF_8);
        assertTrue(text.contains("B:replaceOnlyInBrackets=true"));
    }
}
