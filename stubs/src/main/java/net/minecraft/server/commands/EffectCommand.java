// Stand-in for the game: the built-in "effect" command: effect give <targets> <effect> [seconds] [amplifier], and effect clear <targets>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class EffectCommand {
    private EffectCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        // This tree lacks several branches the game has: the infinite duration, the hideParticles
        // flag, clearing a single named effect, and clearing with no targets, which in the game
        // means the command's own source.
        dispatcher.register(Commands.literal("effect")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(Commands.literal("clear")
                        .then(Commands.argument("targets", EntityArgument.entities())
                                .executes(c -> clear(c.getSource(), EntityArgument.getEntities(c, "targets")))))
                .then(Commands.literal("give")
                        .then(Commands.argument("targets", EntityArgument.entities())
                                .then(Commands.argument("effect", ResourceArgument.resource(context, Registries.MOB_EFFECT))
                                        .executes(c -> give(c, 30, 0))
                                        .then(Commands.argument("seconds", IntegerArgumentType.integer(1, 1000000))
                                                .executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), 0))
                                                .then(Commands.argument("amplifier", IntegerArgumentType.integer(0, 255))
                                                        .executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))));
    }

    private static int give(CommandContext<CommandSourceStack> context, int seconds, int amplifier) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        Collection<? extends Entity> targets = EntityArgument.getEntities(context, "targets");
        Holder.Reference<MobEffect> effect = ResourceArgument.getResource(context, "effect", Registries.MOB_EFFECT);
        int done = 0;
        for (Entity entity : targets) {
            // Duration here is always seconds times 20 ticks. The game treats an instant effect
            // differently: it gets one tick by default, or the seconds value itself as ticks when
            // seconds is given.
            if (entity instanceof LivingEntity living && living.addEffect(new MobEffectInstance(effect, seconds * 20, amplifier), source.getEntity())) done++;
        }
        if (done == 0) throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        int count = done;
        String id = effect.key().identifier().toString();
        source.sendSuccess(() -> Component.literal("Applied effect " + id + " to " + (count == 1 && targets.size() == 1
                ? targets.iterator().next().getName().getString() : count + " targets")), true);
        return count;
    }

    private static int clear(CommandSourceStack source, Collection<? extends Entity> targets) throws CommandSyntaxException {
        int done = 0;
        for (Entity entity : targets) {
            if (entity instanceof LivingEntity living && living.removeAllEffects()) done++;
        }
        if (done == 0) throw new CommandSyntaxException("Unable to remove effect (target has no effects to remove)");
        int count = done;
        source.sendSuccess(() -> Component.literal("Removed every effect from " + (count == 1 && targets.size() == 1
                ? targets.iterator().next().getName().getString() : count + " targets")), true);
        return count;
    }
}
