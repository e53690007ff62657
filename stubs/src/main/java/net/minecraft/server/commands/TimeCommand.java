// Stand-in for the game: the built-in "time" command: time set day|noon|night|midnight|<time>, time add <time>, time query daytime|gametime|day (time: ticks, or with d, s or t).
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.Permissions;

public final class TimeCommand {
    private TimeCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        var set = Commands.literal("set");
        String[] names = {"day", "noon", "night", "midnight"};
        int[] times = {1000, 6000, 13000, 18000};
        for (int i = 0; i < names.length; i++) {
            int time = times[i];
            set.then(Commands.literal(names[i]).executes(context -> setTime(context.getSource(), time)));
        }
        dispatcher.register(Commands.literal("time")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(set.then(Commands.argument("time", StringArgumentType.word())
                        .executes(context -> setTime(context.getSource(), ticks(StringArgumentType.getString(context, "time"))))))
                .then(Commands.literal("add").then(Commands.argument("time", StringArgumentType.word())
                        .executes(context -> setTime(context.getSource(),
                                context.getSource().getLevel().getDayTime() + ticks(StringArgumentType.getString(context, "time"))))))
                .then(Commands.literal("query")
                        .then(Commands.literal("daytime").executes(context -> query(context.getSource(), context.getSource().getLevel().getDayTime() % 24000L)))
                        .then(Commands.literal("gametime").executes(context -> query(context.getSource(), context.getSource().getLevel().getGameTime())))
                        .then(Commands.literal("day").executes(context -> query(context.getSource(), context.getSource().getLevel().getDayTime() / 24000L)))));
    }

    /** A whole number of ticks, or of days (d, 24000 ticks), seconds (s, 20 ticks) or ticks (t). */
    private static long ticks(String text) throws CommandSyntaxException {
        int scale = text.endsWith("d") ? 24000 : text.endsWith("s") ? 20 : 1;
        String number = text.endsWith("d") || text.endsWith("s") || text.endsWith("t") ? text.substring(0, text.length() - 1) : text;
        try {
            long value = (long) (Double.parseDouble(number) * scale);
            if (value < 0) throw new CommandSyntaxException("Tick count must not be negative");
            return value;
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid time '" + text + "'");
        }
    }

    /** The day time of every level is set; the game time (ticks since the world began) runs on untouched. */
    private static int setTime(CommandSourceStack source, long time) {
        for (ServerLevel level : source.getServer().getAllLevels()) {
            level.setDayTime(time);
        }
        int dayTime = (int) (source.getLevel().getDayTime() % 24000L);
        source.sendSuccess(() -> Component.literal("Set the time to " + dayTime), true);
        return dayTime;
    }

    private static int query(CommandSourceStack source, long value) {
        source.sendSuccess(() -> Component.literal("The time is " + value), false);
        return (int) value;
    }
}
