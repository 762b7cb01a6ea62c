/*
 * Reports whether a mod with the id computercraft appears in the loader's mod list.
 */
package io.r15.library.neo.cc;

import net.neoforged.fml.ModList;

/** Optional compatibility helpers for ComputerCraft. */
public final class NeoCcCompat {

    private NeoCcCompat() {
    }

    public static boolean isLoaded() {
        return ModList.get().isLoaded("computercraft");
    }
}
