/*
 * Adds an operator-only /mutations give <pos> <key> command that sets mutation flags on the cup
 * block entity at a block position. Seven keys have their own literal nodes so they tab-complete,
 * and a trailing word argument catches any other word; every path funnels into applyMutation. That
 * method matches the key case-insensitively, so "/mutations give 0 64 0 Sandy" misses the
 * case-sensitive "sandy" literal, lands in the key argument, is lowercased to "sandy" and behaves
 * the same. After a flag is set, the block entity is marked changed and a block update is sent so
 * clients see the new state.
 */
package net.ixtevik.simplycozymod.command;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class MutationsCommands {
    /**
     * Private constructor keeps this a static-only holder.
     */
    private MutationsCommands() { }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Overload resolution picks the private dispatcher overload here, so this is not a
            // recursive call to the public register().
            register(dispatcher);
        });
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check sits on the root, so it gates give and every key beneath it.
        var root = literal("mutations")
                .requires(src -> src.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER));

        // /mutations give <pos> <key> -> give mutation to cup block entity
        root.then(
                literal("give")
                        .then(
                                argument("pos", BlockPosArgument.blockPos())
                                        .then(
                                                literal("wet").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "wet"
                                                ))
                                        )
                                        .then(
                                                literal("sandy").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "sandy"
                                                ))
                                        )
                                        .then(
                                                literal("snowy").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "snowy"
                                                ))
                                        )
                                        .then(
                                                literal("toxic").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "toxic"
                                                ))
                                        )
                                        .then(
                                                literal("windstruck").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "windstruck"
                                                ))
                                        )
                                        .then(
                                                literal("sunburned").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "sunburned"
                                                ))
                                        )
                                        .then(
                                                literal("friendbound").executes(ctx -> applyMutation(
                                                        ctx.getSource(),
                                                        BlockPosArgument.getBlockPos(ctx, "pos"),
                                                        "friendbound"
                                                ))
                                        )
                                        .then(
                                                argument("key", StringArgumentType.word())
                                                        .executes(ctx -> applyMutation(
                                                                ctx.getSource(),
                                                                BlockPosArgument.getBlockPos(ctx, "pos"),
                                                                StringArgumentType.getString(ctx, "key")
                                                        ))
                                        )
                        )
        );

        dispatcher.register(root);
    }

    private static int applyMutation(CommandSourceStack source, BlockPos pos, String key) {
        ServerLevel world = source.getLevel();
        BlockEntity be = world.getBlockEntity(pos);
        // A missing block entity is null and fails the instanceof, so empty positions and other
        // block entities both take the failure branch below.
        if (be instanceof ACupOfCoffeeBlockEntity cup) {
            boolean changed = false;
            // Literal nodes win over the key argument when the exact text matches, so this switch
            // sees both literal keys and free-typed words.
            switch (key.toLowerCase()) {
                // Wet and sandy share the wet flag and differ only in wetSandy, so giving "wet" to
                // a sandy cup turns it back into a plain wet one.
                case "wet" -> { cup.setWet(true); cup.setWetSandy(false); changed = true; }
                case "sandy" -> { cup.setWet(true); cup.setWetSandy(true); changed = true; }
                // The remaining keys only ever set their flag to true; this command has no way to
                // clear them.
                case "snowy" -> { cup.setSnowy(true); changed = true; }
                case "toxic" -> { cup.setToxic(true); changed = true; }
                case "windstruck" -> { cup.setWindstruck(true); changed = true; }
                case "sunburned" -> { cup.setSunburned(true); changed = true; }
                case "friendbound" -> {
                    cup.setFriendbound(true);
                    changed = true;
                }
                // Returning here skips setChanged and the block update, so an unknown key leaves
                // the block entity untouched.
                default -> {
                    source.sendFailure(Component.literal("Unknown mutation key: " + key));
                    return 0;
                }
            }
            if (changed) {
                BlockState state = world.getBlockState(pos);
                // setChanged marks the block entity dirty so the new flags are saved with the
                // chunk.
                cup.setChanged();
                // Old and new state are the same object because only block entity data changed;
                // flag 3 still makes the server send the block to clients so they re-read that
                // data.
                world.sendBlockUpdated(pos, state, state, 3);
                // Passing true broadcasts the change to other operators and the server log.
                source.sendSuccess(() -> Component.literal("Applied mutation '" + key + "' to cup at " + pos.toShortString()), true);
                return 1;
            }
            return 0;
        } else {
            // Positions print in short "x, y, z" form, e.g. "0, 64, 0".
            source.sendFailure(Component.literal("No cup block entity at " + pos.toShortString()));
            return 0;
        }
    }
}
