package cpw.mods.fml.relauncher;

import java.util.Map;

// Stands in for FML's IFMLLoadingPlugin, the entry point of a coremod.
public interface IFMLLoadingPlugin {

    /**
     * FML's interface also asks for transformer and setup classes.
     */
    void injectData(Map<String, Object> data);

    @interface MCVersion {
        String value();
    }
}
