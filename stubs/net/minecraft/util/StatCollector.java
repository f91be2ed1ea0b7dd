package net.minecraft.util;

// Stands in for Minecraft's StatCollector; with no language files a key translates to itself.
public class StatCollector {

    public static String translateToLocal(String key) {
        return key;
    }

    public static String translateToLocalFormatted(String key, Object... args) {
        return String.format(key, args);
    }

    public static String translateToFallback(String key) {
        return key;
    }
}
