package cpw.mods.fml.client.config;

// Stands in for FML's IConfigElement: one setting on a config screen.
public interface IConfigElement {

    String getName();

    void set(Object value);
}
