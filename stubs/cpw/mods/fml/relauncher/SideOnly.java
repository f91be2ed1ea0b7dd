package cpw.mods.fml.relauncher;

// Stands in for FML's SideOnly.
public @interface SideOnly {
    /**
     * Not kept at runtime here, unlike FML's SideOnly.
     */
    Side value();
}
