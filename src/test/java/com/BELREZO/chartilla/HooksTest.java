/*
 * Checks the text hooks once Game.start has installed them. Translations get known words swapped
 * for their chars, and bracket-only mode swaps only bracketed known words, dropping their
 * brackets. A thread without a GL context sees text unchanged, and widths are measured on the
 * swapped text.
 */
package com.BELREZO.chartilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.StatCollector;

import org.junit.BeforeClass;
import org.junit.Test;

public class HooksTest {

    @BeforeClass
    public static void start() throws Exception {
        Game.fresh();
        Game.start();
    }

    @Test
    public void translationsHaveTheirWordsReplaced() {
        assertEquals("a \u9ce5 and 狗", StatCollector.translateToLocal("a niao and gou"));
        assertEquals("3 人", StatCollector.translateToLocalFormatted("%d ren", 3));
        assertEquals("貓", StatCollector.translateToFallback("mao"));
    }

    @Test
    public void onlyWordsInBracketsAreReplacedWhenSet() {
        // The setting is a static field shared with the other tests, so finally resets it even
        // when an assertion fails.
        ConfigHandler.replaceOnlyInBrackets = true;
        try {
            assertEquals("niao \u9ce5 [x] 人", StatCollector.translateToLocal("niao [niao] [x] [ren]"));
            assertEquals("[a \u9ce5]", StatCollector.translateToLocal("[a [niao]]"));
        } finally {
            ConfigHandler.replaceOnlyInBrackets = false;
        }
    }

    @Test
    public void textIsLeftAloneWithoutAGLContext() throws Exception {
        String[] result = new String[1];
        // A new thread has no current GL context, because the display's context stays with the
        // thread that created it.
        Thread thread = new Thread(() -> result[0] = StatCollector.translateToLocal("a niao"));
        thread.start();
        thread.join();
        assertEquals("a niao", result[0]);
    }

    @Test
    public void widthIsMeasuredOnTheReplacedText() {
        FontRenderer font = new FontRenderer();
        assertEquals(font.func_78256_a("\u9ce5"), font.func_78256_a("niao"));
        assertNotEquals(font.func_78256_a("abcd"), font.func_78256_a("niao"));
    }
}
