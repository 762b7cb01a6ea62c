// Stand-in for the dedicated server and its console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class Main {

    public static void main(String[] args) throws Exception {
        // args[0] names a mod class built with its no-argument constructor; the real server reads
        // no such argument.
        Class.forName(args[0]).getConstructor().newInstance();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack console = new CommandSourceStack(4, System.out::println);
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String line = in.nextLine();
            try {
                if (line.endsWith("\t")) {
                    System.out.println(dispatcher.complete(line.replace("\t", ""), console));
                } else {
                    dispatcher.execute(line, console);
                }
            } catch (Exception e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
