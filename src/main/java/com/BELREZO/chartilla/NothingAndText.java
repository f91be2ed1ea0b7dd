/*
 * Text-only replacement with no image file. Its empty loadTexture also stops the parent
 * constructor from opening the null file.
 */
package com.BELREZO.chartilla;

import java.io.IOException;

public class NothingAndText extends TextureAndText {

    public NothingAndText(String textToReplaceInto) {
        super(null, textToReplaceInto);
    }

    @Override
    public void bind() {

    }

    @Override
    public void loadTexture() throws IOException {

    }
}
