/*
 * Detects the Create mod and computes a gear ratio as driver teeth divided by driven teeth.
 */
package io.r15.library.neo.create;

import net.neoforged.fml.ModList;

/** Helpers for the Create mod. */
public final class NeoCreateToolkit {

    private NeoCreateToolkit() {
    }

    public static boolean isCreateLoaded() {
        return ModList.get().isLoaded("create");
    }

    public static double gearRatio(int driverTeeth, int drivenTeeth) {
        // Non-positive counts return 0.0 instead of dividing by zero or producing a negative
        // ratio.
        if (driverTeeth <= 0 || drivenTeeth <= 0) {
            return 0.0D;
        }
        return (double) driverTeeth / drivenTeeth;
    }
}
