/*
 * Mod entry point. During pre-initialization it subscribes itself to both event buses and reads
 * the config file. It then reloads the settings whenever the config screen reports a change for
 * this mod's id.
 */
package com.BELREZO.chartilla;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "CharTillA", name = "CharTillA", version = "0.1.1", guiFactory = "com.BELREZO.chartilla.GUIFactory", useMetadata = true)
public class CharTillA
{
    public static final String MODID = "CharTillA";
    @Mod.Metadata(MODID)
    public static ModMetadata meta;

    @Mod.EventHandler
    public void preLoad(FMLPreInitializationEvent event)
    {
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(this);
        // The path is relative to the working directory. This must run before GUIConfig or
        // ConfigHandler.load use ConfigHandler.config.
        ConfigHandler.loadConfig(new File("config/CharTillA/CharTillA.cfg"));
    }
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs)
    {
        // Config changes from every mod arrive on this event, so only changes carrying this mod's
        // id trigger a reload.
        if (eventArgs.modID.equals("CharTillA"))
        {
            ConfigHandler.load();
        }
    }
}
