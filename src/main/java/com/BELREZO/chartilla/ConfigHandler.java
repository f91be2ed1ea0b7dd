/*
 * Holds the mod's settings as static fields and keeps them in step with a Forge config file.
 * loadConfig opens the file once and calls load. load reads each property, writing defaults for
 * absent ones, and saves the file if anything changed. Only when an OpenGL context is available
 * does it then rebuild the text-only entries of ConfigData's glyph map from noGlyphList.
 */
package com.BELREZO.chartilla;

import com.BELREZO.nullsafety.Opt;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.lwjgl.opengl.GLContext;

public class ConfigHandler {

    public static Boolean inited = false;
    public static Configuration config;

    public static String bracketStart = "[";
    public static String bracketEnd = "]";
    public static boolean replaceOnlyInBrackets = false;
    /**
     * Each entry has the form "text=hex"; on load, that text gets replaced by the character with
     * that code, with no image.
     */
    public static String[] noGlyphList = new String[]{
            "niao=9ce5",
            "ren=4eba",
            "xiang=8c61",
            "mao=8c93",
            "gou=72d7"
    };

    public static void loadConfig(File configFile) {
        config = new Configuration(configFile);
        config.load();
        load();
        inited = true;
    }

    /**
     * Also called after config-screen changes; it expects loadConfig to have already set config.
     */
    public static void load() {
        // load properties
        String desc;

        desc = "Bracket symbol start "+"Default: " + bracketStart;
        bracketStart = loadPropString("bracketStart", desc, bracketStart);

        desc = "Bracket symbol end "+"Default: " + bracketEnd;
        bracketEnd = loadPropString("bracketEnd", desc, bracketEnd);

        desc = "Replace text only between brackets... "+"Default: " + replaceOnlyInBrackets;
        replaceOnlyInBrackets = loadPropBool("replaceOnlyInBrackets", desc, replaceOnlyInBrackets);

        desc = "Replace list... Example: \"niao=9ce5\" will change text \"niao\" into char '鸟'";
        noGlyphList = loadPropStringArray("noGlyphList", desc, noGlyphList);


        if (config.hasChanged())
        {
            config.save();
        }
        // textures can only be created with a GL context
        try {
            // getCapabilities can throw when no context is current, so either a null result or an
            // exception skips the glyph rebuild.
            if(GLContext.getCapabilities() == null) {
                return;
            }
        } catch (RuntimeException e) {
            return;
        }

        // Clears earlier text-only entries first, so reloading does not duplicate them. Image
        // entries from ConfigData are kept.
        ConfigData.dataimg.removeIf(i->(i.getValue() instanceof NothingAndText));

        for(String i : Opt.it(noGlyphList)) {
            String[] splitedString = i.split("=");
            // Uses the same check as glyph filenames: exactly one '=' and one to four hex digits.
            // For example, "ren=4eba" is stored under code 0x4EBA.
            if(splitedString.length == 2 && splitedString[1].matches("[0-9a-fA-F]{1,4}")) {
                int charId = Integer.parseInt(splitedString[1], 16);
                ConfigData.dataimg.put(charId, new NothingAndText(splitedString[0]));

            }
        }


    }

    /**
     * Each loader registers the property under "general" with its default and comment, then
     * returns the stored value.
     */
    public static boolean loadPropBool(String propName, String desc, boolean default_) {
        Property prop = config.get("general", propName, default_);
        prop.comment = desc;
        return prop.getBoolean(default_);
    }

    public static String loadPropString(String propName, String desc, String default_) {
        Property prop = config.get("general", propName, default_);
        prop.comment = desc;
        return prop.getString();
    }

    public static String[] loadPropStringArray(String propName, String desc, String[] default_) {
        Property prop = config.get("general", propName, default_);
        prop.comment = desc;
        return prop.getStringList();
    }
}
