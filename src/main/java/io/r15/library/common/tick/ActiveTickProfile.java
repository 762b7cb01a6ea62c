package io.r15.library.common.tick;

/** Intervals are in ticks. */
public record ActiveTickProfile(String name, int baseInterval, int maxInterval) {
}
