/*
 * Checks the settings round trip through pre-init. With no config file, the first pre-init writes
 * the defaults and their descriptions to CharTillA.cfg. After that file is edited, a second
 * pre-init loads the edited values into ConfigHandler's static fields.
 */
package com.BELREZO.chartilla;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class ConfigHandlerTest {

    @Test
    public void preLoadWritesTheDefaultsThenReadsTheUsersValues() throws Exception {
        // Deletes the config folder so the first pre-init finds no file.
        Game.fresh();
        new CharTillA().preLoad(new FMLPreInitializationEvent());
        Path file = Paths.get("config/CharTillA/CharTillA.cfg");
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        assertTrue(text.contains("# Bracket symbol start Default: [\n    S:bracketStart=[\n"));
        assertTrue(text.contains("# Bracket symbol end Default: ]\n    S:bracketEnd=]\n"));
        assertTrue(text.contains("between brackets... Default: false\n    B:replaceOnlyInBrackets=false\n"));
        assertTrue(text.contains("into char '鸟'\n    S:noGlyphList <\n        niao=9ce5\n        ren=4eba\n"));

        // The dotall pattern matches greedily from the first '<' to the last '>', so the whole
        // word list becomes the single mao entry.
        text = text.replace("S:bracketStart=[", "S:bracketStart={")
                .replace("B:replaceOnlyInBrackets=false", "B:replaceOnlyInBrackets=true")
                .replaceAll("(?s)<.*>", "<\n        mao=732b\n     >");
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        new CharTillA().preLoad(new FMLPreInitializationEvent());
        assertEquals("{", ConfigHandler.bracketStart);
        // bracketEnd was not edited, so its default must come back unchanged.
        assertEquals("]", ConfigHandler.bracketEnd);
        assertTrue(ConfigHandler.replaceOnlyInBrackets);
        assertArrayEquals(new String[] {"mao=732b"}, ConfigHandler.noGlyphList);
    }
}
