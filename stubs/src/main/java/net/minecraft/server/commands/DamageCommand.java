// Stand-in for the game: the built-in "damage" command: damage <target> <amount>, generic damage to one entity.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;

public final class DamageCommand {
    private DamageCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Only target and amount are parsed, and the damage is always generic. The game's command
        // also takes an optional damage type and a source entity or location.
        dispatcher.register(Commands.literal("damage")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(Commands.argument("target", EntityArgument.entity())
                        .then(Commands.argument("amount", FloatArgumentType.floatArg(0))
                                .executes(c -> damage(c.getSource(), EntityArgument.getEntity(c, "target"), FloatArgumentType.getFloat(c, "amount"))))));
    }

    private static int damage(CommandSourceStack source, Entity target, float amount) throws CommandSyntaxException {
        ServerLevel level = (ServerLevel) target.level();
        if (!target.hurtServer(level, level.damageSources().generic(), amount)) throw new CommandSyntaxException("Target is invulnerable to the given damage type");
        source.sendSuccess(() -> Component.literal("Applied " + amount + " damage to " + target.getName().getString()), true);
        return 1;
    }
}
