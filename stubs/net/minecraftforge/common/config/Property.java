package net.minecraftforge.common.config;

// Stands in for Forge's Property: one setting, a value or a list of values.
public class Property {

    final String name;
    final char type;
    String value;
    String[] values;
    boolean changed;
    public String comment;

    Property(String name, char type, String value, String[] values) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.values = values;
    }

    public boolean getBoolean(boolean defaultValue) {
        // Case-sensitive here; Forge's lowercases the value first, so TRUE also counts.
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }

    public String getString() {
        return value;
    }

    public String[] getStringList() {
        return values;
    }

    public void set(String value) {
        this.value = value;
        changed = true;
    }
}
