// Stand-in for Minecraft's ServerLevel: its players' positions and powered blocks.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record ServerLevel(List<Vec3> players, List<BlockPos> powered) {

    public boolean hasNearbyAlivePlayer(double x, double y, double z, double range) {
        return players.stream().anyMatch(p -> new Vec3(p.x() - x, p.y() - y, p.z() - z).lengthSqr() <= range * range);
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        // Listed blocks one step away count; Minecraft reads real signals.
        return powered.stream().anyMatch(b -> Math.abs(b.getX() - pos.getX()) + Math.abs(b.getY() - pos.getY()) + Math.abs(b.getZ() - pos.getZ()) == 1);
    }
}
