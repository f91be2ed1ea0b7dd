/*
 * Builds, once when the class loads, the shared table from character code to replacement glyph
 * that the config handler and font hooks read. The static initializer creates the glyph directory
 * if it is missing and walks it recursively. Each file named in the form text=hex becomes a
 * TextureAndText keyed by the parsed code. CustomMultiMap lets several entries share one code, so
 * a configured text-only entry and an image entry can coexist, and the config handler can later
 * remove only the text-only ones.
 */
package com.BELREZO.chartilla;

import cpw.mods.fml.relauncher.FMLInjectionData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class ConfigData {

    /**
     * The directory paths below are built from this injection-data entry, cast to File.
     */
    private static File minecraftDir = (File)FMLInjectionData.data()[6];

    public static final String PATH_TO_CONFIG_DIR = minecraftDir.getAbsolutePath() + "/config/CharTillA/";
    public static final String PATH_TO_GLYPH_DIR = PATH_TO_CONFIG_DIR + "glyphs/";

    /**
     * Keyed by char code. Each value carries the pattern for the text it replaces and, for image
     * entries, the uploaded texture.
     */
    public static CustomMultiMap<Integer, TextureAndText> dataimg = new CustomMultiMap<>();

    static {
        File directory = new File(PATH_TO_GLYPH_DIR);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // glyph files are named "<text>=<hex char id>.png"
        List<File> glyphsFiles = getAllFilesInDir(directory);
        for (File glyphFile : glyphsFiles) {
            // Example: "cat=732b.png" becomes "cat=732b", splits into "cat" and "732b", and is
            // stored under code 0x732B.
            if(glyphFile.getName().contains(".png")) {
                String filename = glyphFile.getName().replaceAll("\\.png","");
                String[] splitedFilename = filename.split("=");
                // Names with more than one '=' or more than four hex digits are skipped. Four
                // digits keep each key within 0 to 0xFFFF, the range the font hooks cast keys to
                // and index with.
                if(splitedFilename.length == 2 && splitedFilename[1].matches("[0-9a-fA-F]{1,4}")) {
                    int charId = Integer.parseInt(splitedFilename[1], 16);
                    dataimg.put(charId, new TextureAndText(glyphFile, splitedFilename[0]));
                }
            }
        }
    }

    /**
     * Depth-first. When listFiles returns null for a directory, that directory contributes an
     * empty list rather than an error.
     */
    public static List<File> getAllFilesInDir(File dir) { // get all files in folders recursively
        File[] files = dir.listFiles();
        List<File> filesL = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    filesL.addAll(getAllFilesInDir(file));
                } else {
                    filesL.add(file);
                }
            }
        }
        return filesL;
    }

    /**
     * Each key maps to a list of entries rather than a single value. Every entry keeps its key, so
     * entrySet can return one flat list.
     */
    public static class CustomMultiMap<V, T> {
        private final Map<V, List<Map.Entry<V, T>>> entriesMap = new HashMap<>();

        public void put(V key, T value) { // several values may share one key
            entriesMap.computeIfAbsent(key, k -> new ArrayList<>()).add(new CustomEntry<>(key, value));
        }

        public List<Map.Entry<V, T>> getEntriesByKey(V key) {
            // A missing key yields a fresh empty list, so adding to that list does not insert
            // anything into the map.
            return entriesMap.getOrDefault(key, new ArrayList<>());
        }

        /**
         * Builds a new list on every call, in HashMap order. The font hooks call this for each
         * rendered character, so the cost grows with the number of entries.
         */
        public List<Map.Entry<V, T>> entrySet() {
            List<Map.Entry<V, T>> allEntries = new ArrayList<>();
            for (List<Map.Entry<V, T>> entryList : entriesMap.values()) {
                allEntries.addAll(entryList);
            }
            return allEntries;
        }

        /**
         * Removes matching entries but keeps a key even when its list becomes empty.
         */
        public void removeIf(Predicate<Map.Entry<V, T>> filter) {
            for (List<Map.Entry<V, T>> entryList : entriesMap.values()) {
                entryList.removeIf(filter);
            }
        }

        private static class CustomEntry<V, T> implements Map.Entry<V, T> {
            private final V key;
            private final T value;

            CustomEntry(V key, T value) {
                this.key = key;
                this.value = value;
            }

            @Override
            public V getKey() {
                return key;
            }

            @Override
            public T getValue() {
                return value;
            }

            @Override
            public T setValue(T value) {
                // Entries are immutable; replace a value with removeIf followed by put.
                throw new UnsupportedOperationException("SetValue is not supported");
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                return Objects.equals(getKey(), entry.getKey())
                        && Objects.equals(getValue(), entry.getValue());
            }

            @Override
            public int hashCode() {
                return Objects.hash(getKey(), getValue());
            }
        }
    }



}
