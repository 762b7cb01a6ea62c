// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public record Entity(Vec3 getDeltaMovement) {
}
