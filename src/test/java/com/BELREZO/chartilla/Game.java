/*
 * Two setup steps shared by the tests: fresh removes config left by earlier tests, and start opens
 * a GL display, installs the hooks, then runs pre-init.
 */
package com.BELREZO.chartilla;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;

import org.lwjgl.opengl.Display;

/** Does the game's part for the tests, in the working dir as game dir. */
class Game {

    static void fresh() throws IOException {
        Path config = Paths.get("config");
        if (Files.exists(config)) {
            // Reverse order puts each path's contents before the path itself, so files are deleted
            // before their folders.
            Files.walk(config).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    static void start() throws Exception {
        Display.create();
        new CTAHookLoader().injectData(new HashMap<String, Object>());
        new CharTillA().preLoad(new FMLPreInitializationEvent());
    }
}
