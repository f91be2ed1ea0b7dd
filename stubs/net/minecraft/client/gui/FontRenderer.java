package net.minecraft.client.gui;

// Stands in for Minecraft's FontRenderer: draws and measures a string char by char from the glyph widths.
public class FontRenderer {

    public byte[] field_78287_e = new byte[65536];
    public float field_78295_j;
    public float field_78296_k;

    /**
     * Ignores colour and shadow.
     */
    public int func_78258_a(String text, int x, int y, int color, boolean dropShadow) {
        return renderString(text, x, y, color, dropShadow);
    }

    private int renderString(String text, int x, int y, int color, boolean dropShadow) {
        field_78295_j = x;
        field_78296_k = y;
        for (char c : text.toCharArray()) {
            field_78295_j += renderUnicodeChar(c, false);
        }
        return (int) field_78295_j;
    }

    public int func_78256_a(String text) {
        return getStringWidth(text);
    }

    public int getStringWidth(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            width += getCharWidth(c);
        }
        return width;
    }

    public int getCharWidth(char c) {
        int start = (field_78287_e[c] & 255) >>> 4;
        return ((field_78287_e[c] & 15) + 1 - start) / 2 + 1;
    }

    /**
     * Draws nothing, only gives the width; Minecraft's draws the char from a unicode page.
     */
    private float renderUnicodeChar(char c, boolean italic) {
        return getCharWidth(c);
    }
}
