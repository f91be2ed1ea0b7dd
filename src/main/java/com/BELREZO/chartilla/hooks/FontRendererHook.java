/*
 * Hooks the game's font renderer so that replaced text and custom glyph images appear on screen.
 * renderString and getStringWidth run text through ReplacerUtil.cleverReplace. Only when the text
 * changes do they divert to a paired method, which hands the rewritten string, passed via the
 * static buffer, back to the renderer. renderUnicodeChar diverts codes that have an image entry to
 * a quad drawn with that entry's texture. updateGlyphWidth sets each mapped code's width-table
 * byte to 15, so every mapped code gets the same width.
 */
package com.BELREZO.chartilla.hooks;

import com.BELREZO.chartilla.ConfigData;
import com.BELREZO.chartilla.NothingAndText;
import com.BELREZO.chartilla.TextureAndText;
import com.BELREZO.chartilla.util.ReplacerUtil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.Map;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class FontRendererHook {

    /**
     * ON_TRUE: returning true makes the hooked method return renderUnicodeChar0's value instead of
     * running its own body.
     */
    @Hook(returnCondition = ReturnCondition.ON_TRUE, returnAnotherMethod = "renderUnicodeChar0")
    public static boolean renderUnicodeChar(FontRenderer thiz, char p_78277_1_, boolean isItalic) {
        for(Map.Entry<Integer, TextureAndText> entry: ConfigData.dataimg.entrySet()) {
            // Text-only entries fall through to normal rendering, since they have no texture.
            if((char)(int)entry.getKey() == p_78277_1_ && !(entry.getValue() instanceof NothingAndText)) {
                return true;
            }
        }
        return false;
    }

    public static  float renderUnicodeChar0(FontRenderer thiz, char p_78277_1_, boolean isItalic) {
        updateGlyphWidth(thiz);
        // If several image entries share one code, each is bound in turn and the last one wins.
        for(Map.Entry<Integer, TextureAndText> entry: ConfigData.dataimg.entrySet()) if((char)(int)entry.getKey() == p_78277_1_) {
            entry.getValue().bind();
        }
        // The high nibble is the start column and the low nibble the end. With the value 15, start
        // is 0, end is 16, and width is 15.98.
        float start = thiz.field_78287_e[p_78277_1_] >>> 4;
        float end = (thiz.field_78287_e[p_78277_1_] & 15) + 1;
        float width = end - start - 0.02F;
        float italicShift = isItalic ? 1.0F : 0.0F;

        // Maps the whole texture onto an 8-unit-tall quad, half the width wide, at the renderer's
        // current position. Italic shifts the top edge right and the bottom edge left by one unit.
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0.0F, 0.0F);
        GL11.glVertex3f(thiz.field_78295_j + italicShift, thiz.field_78296_k, 0.0F);
        GL11.glTexCoord2f(0.0F, 1.0F);
        GL11.glVertex3f(thiz.field_78295_j - italicShift, thiz.field_78296_k + 8.0F, 0.0F);
        GL11.glTexCoord2f(1.0F, 1.0F);
        GL11.glVertex3f(thiz.field_78295_j + width / 2.0F - italicShift, thiz.field_78296_k + 8.0F, 0.0F);
        GL11.glTexCoord2f(1.0F, 0.0F);
        GL11.glVertex3f(thiz.field_78295_j + width / 2.0F + italicShift, thiz.field_78296_k, 0.0F);
        GL11.glEnd();

        // Advance for a mapped code: (16 - 0) / 2 + 1 = 9.
        return (end - start) / 2.0F + 1.0F;
    }

    /**
     * Shared between each check hook and its paired method, so a check's result must be consumed
     * before another check overwrites it.
     */
    static String buffer = "";

    @Hook(returnCondition = ReturnCondition.ON_TRUE, returnAnotherMethod = "renderString0")
    public static boolean renderString(FontRenderer thiz, String p_78258_1_, int p_78258_2_, int p_78258_3_, int p_78258_4_, boolean p_78258_5_) {
        if(p_78258_1_ != null) {
            buffer = ReplacerUtil.cleverReplace(p_78258_1_);
            // Unchanged strings return false and are rendered by the original code.
            if(!p_78258_1_.equals(buffer)) {
                return true;
            }
        }
        return false;
    }

    public static int renderString0(FontRenderer thiz, String p_78258_1_, int p_78258_2_, int p_78258_3_, int p_78258_4_, boolean p_78258_5_) {
        if(buffer != null) {
            updateGlyphWidth(thiz);
            return thiz.func_78258_a(buffer, p_78258_2_, p_78258_3_, p_78258_4_, p_78258_5_);
        }
        return 0;
    }

    @Hook(returnCondition = ReturnCondition.ON_TRUE, returnAnotherMethod = "getStringWidth0")
    public static boolean getStringWidth(FontRenderer thiz, String p_78256_1_) {
        if(p_78256_1_!=null) {
            updateGlyphWidth(thiz);
            buffer = ReplacerUtil.cleverReplace(p_78256_1_);
            if(p_78256_1_.equals(buffer)) {
                return false;
            } else {
                return true;
            }
        }
        return false;


    }

    public static int getStringWidth0(FontRenderer thiz, String p_78256_1_) {
        if(buffer != null) {
            return thiz.func_78256_a(buffer);
        }
        return 0;
    }

    /**
     * NEVER: the hook runs only to refresh the width table, and the original method then continues
     * as usual.
     */
    @Hook(returnCondition = ReturnCondition.NEVER)
    public static int getCharWidth(FontRenderer thiz, char p_78256_1_) {
        updateGlyphWidth(thiz);
        return 0;
    }

    public static void updateGlyphWidth(FontRenderer thiz) {

        for (Map.Entry<Integer, TextureAndText> entry : ConfigData.dataimg.entrySet()) {
            // Keys index the width array directly; the four-hex-digit checks where entries are
            // added keep them at or below 0xFFFF.
            thiz.field_78287_e[entry.getKey()] = 15;
        }
    }
}
