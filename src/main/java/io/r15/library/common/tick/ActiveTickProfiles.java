/*
 * Keeps the three built-in profiles in one immutable list that the default, the name lookup and
 * the name listing all read, so list order is the order names are shown.
 */
package io.r15.library.common.tick;

import java.util.List;
import java.util.Optional;

/** The fixed set of active-tick profiles, in display order. */
public final class ActiveTickProfiles {

    private static final List<ActiveTickProfile> ALL = List.of(
        new ActiveTickProfile("responsive", 1, 4),
        new ActiveTickProfile("balanced", 2, 20),
        new ActiveTickProfile("aggressive", 4, 100)
    );

    private ActiveTickProfiles() {
    }

    public static ActiveTickProfile balanced() {
        // Index 1 is "balanced"; reordering ALL changes what this returns.
        return ALL.get(1);
    }

    public static Optional<ActiveTickProfile> byName(String name) {
        // Exact, case-sensitive match; unknown or null names give an empty Optional.
        return ALL.stream().filter(profile -> profile.name().equals(name)).findFirst();
    }

    public static List<String> names() {
        return ALL.stream().map(ActiveTickProfile::name).toList();
    }
}
