package cpw.mods.fml.client.event;

// Stands in for FML's ConfigChangedEvent.
public class ConfigChangedEvent {

    public final String modID;

    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
