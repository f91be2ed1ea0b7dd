package cpw.mods.fml.relauncher;

// Stands in for FML's Side.
public enum Side {
    /**
     * FML also has SERVER.
     */
    CLIENT
}
