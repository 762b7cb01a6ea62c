// Stand-in for NeoForge's ModList: the loaded mod ids are the comma-separated property "mods".
package net.neoforged.fml;

import java.util.List;

public final class ModList {

    public static ModList get() {
        return new ModList();
    }

    public boolean isLoaded(String modId) {
        return List.of(System.getProperty("mods", "").split(",")).contains(modId);
    }
}
