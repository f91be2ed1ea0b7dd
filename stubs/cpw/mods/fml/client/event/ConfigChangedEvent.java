package cpw.mods.fml.client.event;

// Stands in for FML's ConfigChangedEvent.
public class ConfigChangedEvent {

    public static class OnConfigChangedEvent extends ConfigChangedEvent {

        public final String modID;

        /**
         * FML's constructor takes three more.
         */
        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }
    }
}
