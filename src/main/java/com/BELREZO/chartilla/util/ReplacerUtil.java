/*
 * Substitutes configured text patterns with single characters, each taken from an integer key in
 * ConfigData.dataimg, either across the whole string or only inside bracket pairs. cleverReplace
 * picks the mode and locates bracket pairs, and replaceTextInsideBrackets runs each pattern in
 * turn through replaceAll. Text comes back unchanged until ConfigHandler is initialized and OpenGL
 * capabilities can be read.
 */
package com.BELREZO.chartilla.util;

import com.BELREZO.chartilla.ConfigData;
import com.BELREZO.chartilla.ConfigHandler;
import com.BELREZO.chartilla.TextureAndText;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lwjgl.opengl.GLContext;

public class ReplacerUtil {

    /**
     * Fields are mutable so group bounds can be shifted after earlier splices shorten the string.
     */
    static class Pair<K, V> {
        K key;
        V value;

        Pair(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    public static String cleverReplace(String arg) {
        if (!ConfigHandler.inited) return arg;
        try {
            if (GLContext.getCapabilities() == null) {
                return arg;
            }
        } catch (RuntimeException e) {
            return arg;
        }
        if (!ConfigHandler.replaceOnlyInBrackets) {
            return replaceTextInsideBrackets(arg);
        }
        LinkedList<Integer> indexes = new LinkedList<Integer>();
        List<Pair<Integer, Integer>> groups = new ArrayList<Pair<Integer, Integer>>();
        // Only the first character of each bracket setting counts. An end with no open start is
        // ignored, and each end pairs with the latest open start, so nested pairs match.
        for (int i = 0; i < arg.length(); i++) {
            if (arg.charAt(i) == ConfigHandler.bracketStart.charAt(0)) {
                indexes.add(i);
            }
            if (arg.charAt(i) == ConfigHandler.bracketEnd.charAt(0) && indexes.size() > 0) {
                groups.add(new Pair<Integer, Integer>(indexes.removeLast(), i));
            }
        }
        // Shortest spans, which are the innermost pairs, are handled first.
        groups.sort(Comparator.comparingInt(p -> p.value - p.key));
        for (Pair<Integer, Integer> group : groups) {
            String insideBrackets = arg.substring(group.key + 1, group.value);
            String replacedText = replaceTextInsideBrackets(insideBrackets);
            int diff = 0;
            // A changed span replaces its brackets too, and diff counts the removed characters: in
            // "a[xyz]b" with "xyz" becoming "Q", the result is "aQb" and diff is 3 - 1 + 2 = 4.
            if (!replacedText.equals(insideBrackets)) {
                arg = arg.substring(0, group.key) + replacedText + arg.substring(group.value + 1);
                diff = insideBrackets.length() - replacedText.length();
                diff += 2;
            }
            // Bounds past this span move left by diff. An unchanged span keeps its brackets and
            // leaves diff at 0.
            for (Pair<Integer, Integer> groupCorrecting : groups) {
                if (groupCorrecting == group) continue;
                if (groupCorrecting.key > group.key) groupCorrecting.key -= diff;
                if (groupCorrecting.value > group.value) groupCorrecting.value -= diff;
            }
        }
        return arg;
    }

    /**
     * Replaces patterns in String
     *
     * @param inputText       the input text as a java.lang.String
     * @param pat             the regular expression pattern
     * @param replacementText the text that will replace the pattern
     * @return a java.lang.String with the resulting text
     */
    public static String replaceAll(String inputText, Pattern pat, String replacementText) {
        Matcher matcher = pat.matcher(inputText); //get a matcher object
        StringBuffer resultString = new StringBuffer();
        while (matcher.find()) {
            // Group 2 is kept before the replacement only when the pattern has at least three
            // groups.
            matcher.appendReplacement(resultString, (matcher.groupCount() > 2 ? matcher.group(2) : "") + replacementText);
        }
        matcher.appendTail(resultString);
        return resultString.toString();
    }

    private static String replaceTextInsideBrackets(String text) {
        // Patterns run one after another, so each sees the output of earlier ones, and each key
        // becomes its char.
        for (Map.Entry<Integer, TextureAndText> entry : ConfigData.dataimg.entrySet()) {
            text = replaceAll(text, entry.getValue().patternToTest, (char) entry.getKey().intValue() + "");
        }
        return text;
    }

}
