/*
 * Exercises the mod through stub Brigadier and NeoForge classes. The static block constructs
 * R15LibraryNeo and posts RegisterCommandsEvent once, so every test shares DISPATCHER, and each
 * test collects the operator's replies in a list. Other tests check ActiveTickController against
 * ActiveTickMath tick by tick, and the world checks against a small stub level.
 */
package io.r15.library.neo;

import static io.r15.library.neo.api.NeoActiveTickApi.*;
import static org.junit.Assert.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.Test;

public class R15LibraryNeoTest {

    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private final List<String> replies = new ArrayList<>();
    /**
     * Permission level 2; the final assertion of the first test shows that level 0 is refused.
     */
    private final CommandSourceStack operator = new CommandSourceStack(2, replies::add);

    static {
        new R15LibraryNeo();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    private int run(String line) {
        return DISPATCHER.execute(line, operator);
    }

    @Test
    public void commandsAnswerOperatorsOnly() {
        // The stub ModList reads this property on every call, so changing it between commands
        // changes the next info reply.
        System.setProperty("mods", "create,copycats");
        run("r15neo info");
        System.setProperty("mods", "computercraft");
        run("r15neo info");
        // Gear 20 against 40 returns 500 and replies with a ratio of 0.5.
        assertEquals(500, run("r15neo ratio 20 40"));
        assertEquals(3, run("r15neo active"));
        // 100 active ticks plus 8 idle runs gives 108; 92 of 200 ticks skipped is 46%.
        assertEquals(108, run("r15neo active estimate balanced 100 100"));
        // An unknown profile sends an error reply and returns 0 rather than throwing.
        assertEquals(0, run("r15neo active estimate fast 1 1"));
        assertEquals(List.of(
            "R15 Neo: createLoaded=true copycatsLoaded=true ccLoaded=false",
            "R15 Neo: createLoaded=false copycatsLoaded=false ccLoaded=true",
            "Gear ratio=0.5",
            "Active-tick profiles: responsive, balanced, aggressive",
            "profile=balanced executedTicks=108 saved=46.0%",
            "Error: Unknown profile: fast"
        ), replies);
        // Completing an empty last word offers every profile name, in list order.
        assertEquals(List.of("responsive", "balanced", "aggressive"), DISPATCHER.complete("r15neo active estimate ", operator));
        // 0 is outside the ratio argument's range, so parsing throws while the input is walked.
        assertThrows(CommandSyntaxException.class, () -> run("r15neo ratio 0 40"));
        // A level-0 source fails a requires check, so no node matches and the walk throws.
        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("r15neo info", new CommandSourceStack(0, replies::add)));
    }

    @Test
    public void controllerRunsAsOftenAsTheEstimate() {
        var balanced = balancedProfile();
        var controller = controller(balanced);
        // The second round checks that an active tick resets the back-off, so the idle stretch
        // repeats exactly.
        for (int round = 0; round < 2; round++) {
            assertTrue(controller.shouldRun(true));
            for (int tick = 1, runs = 0; tick <= 1000; tick++) {
                runs += controller.shouldRun(false) ? 1 : 0;
                // After every idle tick, the controller's run count must equal the estimate for
                // that many idle ticks.
                assertEquals(runs, estimateIdleExecutions(balanced, tick));
            }
        }
        // Negative cycles clamp to 0 and give the base; huge cycles clamp the shift to 31 and give
        // the max.
        assertEquals(2, intervalAfterCycles(balanced, -3));
        assertEquals(20, intervalAfterCycles(balanced, Integer.MAX_VALUE));
    }

    @Test
    public void worldChecksReadTheLevel() {
        BlockPos pos = new BlockPos(0, 0, 0);
        // One player at (1.3, 0.5, 0.5) and one powered block directly above the origin.
        ServerLevel level = new ServerLevel(List.of(new Vec3(1.3, 0.5, 0.5)), List.of(new BlockPos(0, 1, 0)));
        // The player 1.3 blocks away counts at range 0 from the origin, but not from (4, 0, 0).
        assertTrue(hasPlayersNearby(level, pos, 0));
        assertFalse(hasPlayersNearby(level, new BlockPos(4, 0, 0), 0));
        // The powered block at (0, 1, 0) is exactly one step from the origin.
        assertTrue(hasNeighborSignal(level, pos));
        assertTrue(entityMoving(new Entity(new Vec3(0, 0, 0)), -1));
        // A 0.05 step exceeds 0.01 yet reads as not moving, so the threshold is not compared
        // against the plain step length.
        assertFalse(entityMoving(new Entity(new Vec3(0.05, 0, 0)), 0.01));
    }
}
