/*
 * Builds the /r15neo command tree, usable only by sources with permission level 2, and registers
 * it when the command event fires. Subcommands report which companion mods are loaded, compute a
 * gear ratio from two tooth counts, list the active-tick profile names, and estimate executed
 * ticks and savings for a named profile. Each branch replies in chat and returns an integer that
 * Brigadier hands back as the command result.
 */
package io.r15.library.neo.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import io.r15.library.common.tick.ActiveTickMath;
import io.r15.library.common.tick.ActiveTickProfile;
import io.r15.library.common.tick.ActiveTickProfiles;
import io.r15.library.neo.cc.NeoCcCompat;
import io.r15.library.neo.copycats.NeoCopycatsCompat;
import io.r15.library.neo.create.NeoCreateToolkit;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** Command tree for NeoForge runtime introspection. */
public final class NeoCommands {

    private NeoCommands() {
    }

    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.literal("r15neo")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("info")
                    .executes(ctx -> {
                        // The supplier builds the message lazily, and the false flag keeps it from
                        // being broadcast to other operators.
                        ctx.getSource().sendSuccess(() -> Component.literal(
                            "R15 Neo: createLoaded=" + NeoCreateToolkit.isCreateLoaded()
                                + " copycatsLoaded=" + NeoCopycatsCompat.isLoaded()
                                + " ccLoaded=" + NeoCcCompat.isLoaded()
                        ), false);
                        // A plain success count of 1.
                        return 1;
                    }))
                .then(Commands.literal("ratio")
                    .then(Commands.argument("driverTeeth", IntegerArgumentType.integer(1, 1024))
                        .then(Commands.argument("drivenTeeth", IntegerArgumentType.integer(1, 1024))
                            .executes(ctx -> {
                                int driverTeeth = IntegerArgumentType.getInteger(ctx, "driverTeeth");
                                int drivenTeeth = IntegerArgumentType.getInteger(ctx, "drivenTeeth");
                                double ratio = NeoCreateToolkit.gearRatio(driverTeeth, drivenTeeth);
                                ctx.getSource().sendSuccess(() -> Component.literal("Gear ratio=" + ratio), false);
                                // Returns the ratio in thousandths, rounded. For example, 20 and
                                // 10 teeth give 2.0 and return 2000, while 1 and 3 give 0.333… and
                                // return 333.
                                return (int) Math.round(ratio * 1000.0D);
                            }))))
                .then(Commands.literal("active")
                    .executes(ctx -> {
                        ctx.getSource().sendSuccess(
                            () -> Component.literal("Active-tick profiles: " + String.join(", ", ActiveTickProfiles.names())),
                            false
                        );
                        // The command result is the number of profile names listed.
                        return ActiveTickProfiles.names().size();
                    })
                    .then(Commands.literal("estimate")
                        .then(Commands.argument("profile", StringArgumentType.word())
                            .suggests((context, builder) -> {
                                for (String profile : ActiveTickProfiles.names()) {
                                    builder.suggest(profile);
                                }
                                return builder.buildFuture();
                            })
                            .then(Commands.argument("activeTicks", IntegerArgumentType.integer(0, 7_200_000))
                                .then(Commands.argument("idleTicks", IntegerArgumentType.integer(0, 7_200_000))
                                    .executes(ctx -> {
                                        String profileName = StringArgumentType.getString(ctx, "profile");
                                        int activeTicks = IntegerArgumentType.getInteger(ctx, "activeTicks");
                                        int idleTicks = IntegerArgumentType.getInteger(ctx, "idleTicks");
                                        // An unknown name produces a failure message and result 0
                                        // instead of an exception.
                                        ActiveTickProfile profile = ActiveTickProfiles.byName(profileName).orElse(null);
                                        if (profile == null) {
                                            ctx.getSource().sendFailure(Component.literal("Unknown profile: " + profileName));
                                            return 0;
                                        }
                                        long executed = ActiveTickMath.estimateExecutedTicks(profile, activeTicks, idleTicks);
                                        double saved = ActiveTickMath.estimateSavedPercent(profile, activeTicks, idleTicks);
                                        ctx.getSource().sendSuccess(() -> Component.literal(
                                            "profile=" + profileName
                                                + " executedTicks=" + executed
                                                + " saved=" + saved + "%"
                                        ), false);
                                        // The executed estimate is a long, so it is capped at
                                        // Integer.MAX_VALUE before narrowing to the int result.
                                        return (int) Math.min(Integer.MAX_VALUE, executed);
                                    }))))))
        );
    }
}
