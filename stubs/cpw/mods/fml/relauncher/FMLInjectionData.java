package cpw.mods.fml.relauncher;

import java.io.File;

// Stands in for FML's FMLInjectionData: index 6 is the game dir, here the working dir.
public class FMLInjectionData {

    public static Object[] data() {
        return new Object[] {null, null, null, null, null, null, new File("").getAbsoluteFile()};
    }
}
