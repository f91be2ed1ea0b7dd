/*
 * Checks glyph images end to end. PNGs named word=hexcode under config/CharTillA/glyphs, including
 * a subfolder, become textures in ConfigData.dataimg under that code. Drawing the word then puts
 * the image's colour on screen.
 */
package com.BELREZO.chartilla;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.FontRenderer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class GlyphTest {

    /**
     * Opaque ARGB fill for every test image; read back as big-endian RGBA bytes it is 0x3366CCFF.
     */
    private static final int COLOUR = 0xFF3366CC;

    private static void writeGlyph(String name) throws Exception {
        File file = new File("config/CharTillA/glyphs/" + name);
        file.getParentFile().mkdirs();
        int[] pixels = new int[16];
        Arrays.fill(pixels, COLOUR);
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 4, 4, pixels, 0, 4);
        ImageIO.write(image, "png", file);
    }

    @Test
    public void glyphImagesAreLoadedAndDrawn() throws Exception {
        Game.fresh();
        writeGlyph("bird=9ce5.png");
        writeGlyph("animals/cat=732b.png");
        // Only bird and cat count as images below, so a name without '=', a code that is not hex
        // and a code above 0xFFFF must all be skipped.
        writeGlyph("notes.png");
        writeGlyph("leaf=xyz.png");
        writeGlyph("smile=1f600.png");
        // The config's only list entry has a code that is not hex, and it replaces the default
        // word list.
        Files.write(Paths.get("config/CharTillA/CharTillA.cfg"), "general {\nS:noGlyphList <\nodd=zz\n>\n}\n".getBytes());
        Game.start();

        int images = 0;
        for (Map.Entry<Integer, TextureAndText> entry : ConfigData.dataimg.entrySet()) {
            images += entry.getValue() instanceof NothingAndText ? 0 : 1;
        }
        assertEquals(2, images); // bird and cat, not notes
        TextureAndText bird = ConfigData.dataimg.getEntriesByKey(0x9ce5).get(0).getValue();
        ByteBuffer pixels = BufferUtils.createByteBuffer(64).order(ByteOrder.BIG_ENDIAN);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, bird.func_110552_b());
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        // Offset 60 is the last of the 16 four-byte pixels.
        assertEquals(0x3366CCFF, pixels.getInt(60));

        GL11.glOrtho(0, Display.getWidth(), Display.getHeight(), 0, -1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        FontRenderer font = new FontRenderer();
        font.func_78258_a("bird", 8, 8, 0xFFFFFF, false);
        // GL counts rows from the bottom, so height - 12 reads the pixel 4 right and 4 down from
        // the draw point at (8, 8).
        GL11.glReadPixels(12, Display.getHeight() - 12, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        assertEquals(0x3366CCFF, pixels.getInt(0));
        assertEquals(9, font.func_78256_a("bird")); // a glyph is 15 units: (15 + 1) / 2 + 1
    }
}
