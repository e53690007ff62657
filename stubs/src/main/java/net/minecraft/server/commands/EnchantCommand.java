// Stand-in for the game: the built-in "enchant" command: enchant <targets> <enchantment> [level], on each target's main-hand item that the enchantment supports; the enchantment is looked up in the server's enchantment registry.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class EnchantCommand {
    private EnchantCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        dispatcher.register(Commands.literal("enchant")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(Commands.argument("targets", EntityArgument.entities())
                        .then(Commands.argument("enchantment", ResourceArgument.resource(context, Registries.ENCHANTMENT))
                                .executes(c -> enchant(c.getSource(), EntityArgument.getEntities(c, "targets"), ResourceArgument.getEnchantment(c, "enchantment"), 1))
                                .then(Commands.argument("level", IntegerArgumentType.integer(0))
                                        .executes(c -> enchant(c.getSource(), EntityArgument.getEntities(c, "targets"),
                                                ResourceArgument.getEnchantment(c, "enchantment"), IntegerArgumentType.getInteger(c, "level")))))));
    }

    private static int enchant(CommandSourceStack source, Collection<? extends Entity> targets, Holder.Reference<Enchantment> enchantment, int level)
            throws CommandSyntaxException {
        if (level > enchantment.value().getMaxLevel()) {
            throw new CommandSyntaxException("Level " + level + " is higher than the maximum level of " + enchantment.value().getMaxLevel()
                    + " supported by that enchantment");
        }
        int done = 0;
        for (Entity entity : targets) {
            ItemStack stack = entity instanceof LivingEntity living ? living.getMainHandItem() : ItemStack.EMPTY;
            if (stack.isEmpty()) {
                if (targets.size() == 1) throw new CommandSyntaxException(entity.getName().getString() + " is not holding any item");
                continue;
            }
            // Only support for the item is checked. The game also refuses an enchantment that
            // conflicts with one already on the item, and with a single target it reports that
            // conflict as an error.
            if (!enchantment.value().isSupportedItem(stack)) {
                if (targets.size() == 1) throw new CommandSyntaxException(stack.getItem() + " cannot support that enchantment");
                continue;
            }
            ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
            enchantments.upgrade(enchantment, level);
            stack.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
            done++;
        }
        if (done == 0) throw new CommandSyntaxException("Nothing changed. Targets either have no item in their hands or the enchantment could not be applied");
        int count = done;
        String id = enchantment.key().identifier().toString();
        source.sendSuccess(() -> Component.literal(count == 1 && targets.size() == 1
                ? "Applied enchantment " + id + " to " + targets.iterator().next().getName().getString() + "'s item"
                : "Applied enchantment " + id + " to " + count + " entities"), true);
        return count;
    }
}
