/*
 * Pairs a glyph image, uploaded as an OpenGL texture during construction, with a case-insensitive
 * pattern that finds the text this glyph replaces. The font hook binds the texture just before
 * drawing the glyph's quad.
 */
package com.BELREZO.chartilla;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;

import org.lwjgl.opengl.GL11;

public class TextureAndText extends AbstractTexture {


    public File glyphFile;
    public Pattern patternToTest;

    public TextureAndText(File glyphFile, String textToReplaceIntoThisTexture) {
        this.glyphFile = glyphFile;
        // Matches the text at a word boundary or line start, optionally after whitespace and §
        // formatting codes, and requires it to end at a word boundary. The text is inserted
        // unescaped, so any regex characters in it take effect.
        this.patternToTest = Pattern.compile("(\\b|^)(\\s*(§[0-9A-FK-OR])*)"+textToReplaceIntoThisTexture+"\\b",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        try {
            // Load errors are only printed, and the entry is still created.
            loadTexture();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void bind() {

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.func_110552_b());
    }

    public void loadTexture() throws IOException {
        super.func_147631_c();
        BufferedImage bufferedimage;
        try (InputStream inputstream = new FileInputStream(this.glyphFile)) {
            bufferedimage = ImageIO.read(inputstream);
            TextureUtil.func_110989_a(this.func_110552_b(), bufferedimage, false, false);
        }
    }

    @Override
    public void func_110551_a(IResourceManager p_110551_1_) throws IOException {
    }
}
