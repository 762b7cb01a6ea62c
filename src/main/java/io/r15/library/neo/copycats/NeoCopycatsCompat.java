/*
 * Reports whether the mod id "copycats" is in the loader's mod list, asked anew on each call.
 */
package io.r15.library.neo.copycats;

import net.neoforged.fml.ModList;

/** Optional compatibility helpers for Copycats. */
public final class NeoCopycatsCompat {

    private NeoCopycatsCompat() {
    }

    public static boolean isLoaded() {
        return ModList.get().isLoaded("copycats");
    }
}
