package cpw.mods.fml.common;

// Stands in for FML's Mod annotation.
public @interface Mod {
    /**
     * Not kept at runtime here, unlike FML's Mod, so reflection cannot see it.
     */
    String modid();

    String name();

    String version();

    String guiFactory();

    boolean useMetadata();

    @interface Metadata {
        String value();
    }

    @interface EventHandler {
    }
}
