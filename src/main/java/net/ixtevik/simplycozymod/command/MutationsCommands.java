/*
 * Adds the /mutations give <pos> <key> command, which sets mutation flags on the cup block entity
 * at a position. It needs gamemaster permission. Seven literal branches each pass a fixed key, and
 * a word argument passes any other word. All of them go through applyMutation, which matches the
 * key without regard to case, calls the matching setters, then marks the entity changed and sends
 * a block update. An unknown key, or no cup at the position, produces a failure message and a
 * result of 0.
 */
package net.ixtevik.simplycozymod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class MutationsCommands {
    /**
     * The class is static-only, so it cannot be instantiated.
     */
    private MutationsCommands() {}

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) -> register(dispatcher));
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        var root = Commands.literal("mutations")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER));

        // Brigadier literals match case-sensitively, so a word like "Wet" misses the literal,
        // lands in the key argument and still reaches the wet case through toLowerCase.
        root.then(Commands.literal("give")
                .then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .then(Commands.literal("wet")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "wet")))
                        .then(Commands.literal("sandy")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "sandy")))
                        .then(Commands.literal("snowy")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "snowy")))
                        .then(Commands.literal("toxic")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "toxic")))
                        .then(Commands.literal("windstruck")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "windstruck")))
                        .then(Commands.literal("sunburned")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "sunburned")))
                        .then(Commands.literal("friendbound")
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), "friendbound")))
                        .then(Commands.argument("key", StringArgumentType.word())
                                .executes(ctx -> applyMutation(ctx.getSource(), BlockPosArgument.getBlockPos(ctx, "pos"), StringArgumentType.getString(ctx, "key"))))
                )
        );

        dispatcher.register(root);
    }

    /**
     * Returns 1 when a mutation was applied and 0 on any failure, which becomes the command's
     * result.
     */
    private static int applyMutation(CommandSourceStack source, BlockPos pos, String key) {
        ServerLevel world = source.getLevel();
        BlockEntity be = world.getBlockEntity(pos);
        // This branch is also skipped when a different kind of block entity sits at pos, which
        // gives the same "No cup" failure.
        if (be instanceof ACupOfCoffeeBlockEntity cup) {
            boolean changed = false;
            // Lower-casing makes keys like "TOXIC" match; the default case returns before any
            // update is sent.
            switch (key.toLowerCase()) {
                case "wet" -> {
                    cup.setWet(true);
                    // Wet clears the sandy flag, while sandy sets both, so applying wet to a sandy
                    // cup turns it back into plain wet.
                    cup.setWetSandy(false);
                    changed = true;
                }
                case "sandy" -> {
                    cup.setWet(true);
                    cup.setWetSandy(true);
                    changed = true;
                }
                // This and the other single-flag cases only set their own flag, so such mutations
                // add up on a cup.
                case "snowy" -> {
                    cup.setSnowy(true);
                    changed = true;
                }
                case "toxic" -> {
                    cup.setToxic(true);
                    changed = true;
                }
                case "windstruck" -> {
                    cup.setWindstruck(true);
                    changed = true;
                }
                case "sunburned" -> {
                    cup.setSunburned(true);
                    changed = true;
                }
                case "friendbound" -> {
                    cup.setFriendbound(true);
                    changed = true;
                }
                default -> {
                    source.sendFailure(Component.literal("Unknown mutation key: " + key));
                    return 0;
                }
            }
            if (changed) {
                // The same state is passed as both old and new because only the entity's data
                // changed; setChanged marks the entity for saving, and UPDATE_ALL sends the update
                // to clients.
                BlockState state = world.getBlockState(pos);
                cup.setChanged();
                world.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
                // The message uses the key as typed, not the lower-cased form.
                source.sendSuccess(() -> Component.literal("Applied mutation '" + key + "' to cup at " + pos.toShortString()), true);
                return 1;
            }
            return 0;
        } else {
            source.sendFailure(Component.literal("No cup block entity at " + pos.toShortString()));
            return 0;
        }
    }
}
