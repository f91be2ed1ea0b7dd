package cpw.mods.fml.client.config;

import java.io.File;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

// Stands in for FML's GuiConfig: keeps what the screen shows.
public class GuiConfig extends GuiScreen {

    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
                     boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    /**
     * Relative to the working dir here; FML's starts it with /.minecraft.
     */
    public static String getAbridgedConfigPath(String path) {
        return new File("").getAbsoluteFile().toPath().relativize(new File(path).toPath()).toString().replace('\\', '/');
    }
}
