/*
 * Gives static access to the shared active-tick profiles, controller and estimation math, mostly
 * as one-line delegations. It also adds three server-side world checks: living players near a
 * block, a redstone signal at a position, and entity motion. A profile from profile(name) or
 * balancedProfile() is the input the controller and estimation methods take.
 */
package io.r15.library.neo.api;

import io.r15.library.common.tick.ActiveTickController;
import io.r15.library.common.tick.ActiveTickMath;
import io.r15.library.common.tick.ActiveTickProfile;
import io.r15.library.common.tick.ActiveTickProfiles;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/** Neo-side convenience wrapper for shared active-tick policy helpers. */
public final class NeoActiveTickApi {

    private NeoActiveTickApi() {
    }

    public static ActiveTickController controller(ActiveTickProfile profile) {
        return new ActiveTickController(profile);
    }

    public static ActiveTickProfile balancedProfile() {
        return ActiveTickProfiles.balanced();
    }

    /**
     * Empty when no profile matches the given name.
     */
    public static Optional<ActiveTickProfile> profile(String name) {
        return ActiveTickProfiles.byName(name);
    }

    public static Collection<String> profileNames() {
        return ActiveTickProfiles.names();
    }

    public static int intervalAfterCycles(ActiveTickProfile profile, int idleCycles) {
        return ActiveTickMath.intervalAfterCycles(profile, idleCycles);
    }

    public static long estimateIdleExecutions(ActiveTickProfile profile, long idleTicks) {
        return ActiveTickMath.estimateIdleExecutions(profile, idleTicks);
    }

    public static double estimateSavedPercent(ActiveTickProfile profile, long activeTicks, long idleTicks) {
        return ActiveTickMath.estimateSavedPercent(profile, activeTicks, idleTicks);
    }

    /**
     * Measures from the block's center by adding 0.5 on each axis. The range is clamped to at
     * least 1.0, so a zero or negative range still searches a one-block radius; for example, range
     * 0 becomes 1.0.
     */
    public static boolean hasPlayersNearby(ServerLevel level, BlockPos pos, double range) {
        return level.hasNearbyAlivePlayer(
            pos.getX() + 0.5,
            pos.getY() + 0.5,
            pos.getZ() + 0.5,
            Math.max(1.0, range)
        );
    }

    public static boolean hasNeighborSignal(ServerLevel level, BlockPos pos) {
        return level.hasNeighborSignal(pos);
    }

    /**
     * Compares squared velocity against a squared threshold, which avoids a square root. A
     * negative threshold clamps to 0, so every entity counts as moving, including a stationary
     * one.
     */
    public static boolean entityMoving(Entity entity, double minSpeedSq) {
        double threshold = Math.max(0.0, minSpeedSq);
        return entity.getDeltaMovement().lengthSqr() >= threshold;
    }
}
