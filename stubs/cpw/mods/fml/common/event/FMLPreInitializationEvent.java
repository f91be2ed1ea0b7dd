package cpw.mods.fml.common.event;

// Stands in for FML's FMLPreInitializationEvent.
public class FMLPreInitializationEvent {
}
