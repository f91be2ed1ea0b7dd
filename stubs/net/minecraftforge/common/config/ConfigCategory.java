package net.minecraftforge.common.config;

import java.util.TreeMap;

// Stands in for Forge's ConfigCategory: the settings of one category by name.
public class ConfigCategory extends TreeMap<String, Property> {
}
