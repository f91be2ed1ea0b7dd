package net.minecraft.client.main;

import com.BELREZO.chartilla.CTAHookLoader;
import com.BELREZO.chartilla.CharTillA;
import com.BELREZO.chartilla.GUIFactory;

import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.HashMap;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

// Stands in for the game and Forge: starts CharTillA as they do and shows the texts given on the command line.
public class Main {

    public static void main(String[] args) throws Exception {
        Display.setDisplayMode(new DisplayMode(640, 480));
        Display.create();
        new CTAHookLoader().injectData(new HashMap<String, Object>());
        new CharTillA().preLoad(new FMLPreInitializationEvent());
        GuiConfig screen = (GuiConfig) new GUIFactory().mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
        System.out.println(screen.title);
        for (IConfigElement element : screen.configElements) {
            System.out.println("  " + element.getName());
        }
        FontRenderer font = new FontRenderer();
        // Each argument is a text to show, where the game's Main reads its arguments as launch
        // options.
        for (String text : args) {
            System.out.println(StatCollector.translateToLocal(text) + " (width " + font.func_78256_a(text) + ")");
        }
        GL11.glOrtho(0, 320, 240, 0, -1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        while (!Display.isCloseRequested()) {
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            for (int i = 0; i < args.length; i++) {
                font.func_78258_a(StatCollector.translateToLocal(args[i]), 8, 8 + 12 * i, 0xFFFFFF, false);
            }
            Display.update();
            Display.sync(20);
        }
        Display.destroy();
    }
}
