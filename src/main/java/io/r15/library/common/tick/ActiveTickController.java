/*
 * Throttles one caller: every active tick runs and resets the back-off, while an idle stretch runs
 * on its first tick and then skips waits that grow with each idle run, using ActiveTickMath.
 */
package io.r15.library.common.tick;

/** One caller's active-tick state; {@link #shouldRun} is called once a tick. */
public final class ActiveTickController {

    private final ActiveTickProfile profile;
    private int idleCycles;
    private int waitTicks;

    public ActiveTickController(ActiveTickProfile profile) {
        this.profile = profile;
    }

    public boolean shouldRun(boolean active) {
        if (active) {
            idleCycles = 0;
            waitTicks = 0;
            return true;
        }
        if (waitTicks > 0) {
            waitTicks--;
            return false;
        }
        // For balanced (base 2, max 20), idle runs fall on idle ticks 1, 3, 7, 15 and 31, then
        // every 20.
        waitTicks = ActiveTickMath.intervalAfterCycles(profile, idleCycles++) - 1;
        return true;
    }
}
