/*
 * Acts as the loader entrypoint: constructing it logs a startup message and subscribes the command
 * registrar to the NeoForge event bus.
 */
package io.r15.library.neo;

import com.mojang.logging.LogUtils;

import io.r15.library.neo.command.NeoCommands;

import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/** NeoForge entrypoint for the 1.21.1 line. */
@Mod(R15LibraryNeo.MOD_ID)
public final class R15LibraryNeo {

    public static final String MOD_ID = "r15lib";
    public static final Logger LOGGER = LogUtils.getLogger();

    public R15LibraryNeo() {
        LOGGER.info("Bootstrapping R15 Library (NeoForge 1.21.1 line)");
        NeoForge.EVENT_BUS.addListener(NeoCommands::register);
    }
}
