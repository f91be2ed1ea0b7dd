package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// Stands in for Forge's Configuration: a settings file in Forge's layout.
public class Configuration {

    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<>();

    /**
     * Does not read the file, unlike Forge's constructor, which loads it; load() has to be called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, k -> new ConfigCategory());
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, new Property(key, 'B', String.valueOf(defaultValue), null));
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, new Property(key, 'S', defaultValue, null));
    }

    public Property get(String category, String key, String[] defaultValues) {
        return get(category, new Property(key, 'S', null, defaultValues));
    }

    private Property get(String category, Property defaultProp) {
        // Marks even an already loaded setting as changed, so hasChanged is true after any get and
        // save rewrites the file. Forge marks only a newly created setting.
        defaultProp.changed = true;
        getCategory(category).putIfAbsent(defaultProp.name, defaultProp);
        return getCategory(category).get(defaultProp.name);
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            ConfigCategory category = null;
            Property prop = null;
            List<String> values = null;
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                if (line.startsWith("#")) { // a description
                    continue;
                }
                if (values != null) { // inside a list
                    if (line.equals(">")) {
                        prop.values = values.toArray(new String[0]);
                        values = null;
                    } else {
                        values.add(line);
                    }
                } else if (line.indexOf('=') > 0) {
                    int eq = line.indexOf('=');
                    prop = new Property(line.substring(2, eq), line.charAt(0), line.substring(eq + 1), null);
                    category.put(prop.name, prop);
                } else if (line.endsWith("<")) {
                    prop = new Property(line.substring(2, line.length() - 2), line.charAt(0), null, null);
                    category.put(prop.name, prop);
                    values = new ArrayList<>();
                } else if (line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 2));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
                out.println(category.getKey() + " {");
                for (Property prop : category.getValue().values()) {
                    // Writes '# null' when no comment was set, where Forge writes a comment only
                    // when there is one.
                    out.println("    # " + prop.comment);
                    if (prop.values == null) {
                        out.println("    " + prop.type + ":" + prop.name + "=" + prop.value);
                    } else {
                        out.println("    " + prop.type + ":" + prop.name + " <");
                        for (String value : prop.values) {
                            out.println("        " + value);
                        }
                        out.println("     >");
                    }
                    prop.changed = false;
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean hasChanged() {
        return categories.values().stream().flatMap(category -> category.values().stream()).anyMatch(prop -> prop.changed);
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}
