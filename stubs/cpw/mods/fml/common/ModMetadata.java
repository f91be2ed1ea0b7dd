package cpw.mods.fml.common;

// Stands in for FML's ModMetadata.
public class ModMetadata {
}
