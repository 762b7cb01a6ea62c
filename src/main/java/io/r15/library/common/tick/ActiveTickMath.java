/*
 * Gives the idle back-off schedule used by ActiveTickController, and counts how many ticks of a
 * stretch would run without simulating it, so savings can be reported.
 */
package io.r15.library.common.tick;

/** Idle runs: at once, then after intervals that double from the base up to the max. */
public final class ActiveTickMath {

    private ActiveTickMath() {
    }

    public static int intervalAfterCycles(ActiveTickProfile profile, int idleCycles) {
        // The shift is clamped to 0..31 and done in long so it cannot wrap; for balanced, cycle 3
        // gives 16 and cycle 4 gives 20.
        return (int) Math.min(profile.maxInterval(), (long) profile.baseInterval() << Math.min(31, Math.max(0, idleCycles)));
    }

    public static long estimateIdleExecutions(ActiveTickProfile profile, long idleTicks) {
        long runs = 0;
        for (long tick = 0; tick < idleTicks; runs++) {
            int interval = intervalAfterCycles(profile, (int) runs);
            if (interval == profile.maxInterval()) {
                // All later waits are the max: the remaining runs are counted at once.
                return runs + (idleTicks - tick + interval - 1) / interval;
            }
            tick += interval;
        }
        return runs;
    }

    public static long estimateExecutedTicks(ActiveTickProfile profile, long activeTicks, long idleTicks) {
        return activeTicks + estimateIdleExecutions(profile, idleTicks);
    }

    public static double estimateSavedPercent(ActiveTickProfile profile, long activeTicks, long idleTicks) {
        long total = activeTicks + idleTicks;
        return total == 0 ? 0.0D : 100.0D * (total - estimateExecutedTicks(profile, activeTicks, idleTicks)) / total;
    }
}
