package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

// Stands in for Forge's ConfigElement: a category, or one setting that the config screen sets.
public class ConfigElement implements IConfigElement {

    private ConfigCategory category;
    private Property prop;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    private ConfigElement(Property prop) {
        this.prop = prop;
    }

    public List<IConfigElement> getChildElements() {
        List<IConfigElement> elements = new ArrayList<>();
        // Lists only properties, where Forge's also gives an element for each child category.
        for (Property child : category.values()) {
            elements.add(new ConfigElement(child));
        }
        return elements;
    }

    @Override
    public String getName() {
        return prop.name;
    }

    @Override
    public void set(Object value) {
        prop.set(String.valueOf(value));
    }
}
