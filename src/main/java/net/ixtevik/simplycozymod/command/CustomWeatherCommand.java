/*
 * Registers a server command that reports or changes whether custom weather events are enabled,
 * reading and writing that flag through CustomWeatherEvents. With no argument it only reports the
 * current state, and with a boolean argument it sets the flag first. Both branches send feedback
 * and return 1 when enabled and 0 when disabled.
 */
package net.ixtevik.simplycozymod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.ixtevik.simplycozymod.world.CustomWeatherEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public final class CustomWeatherCommand {
  
  private CustomWeatherCommand() {}

  /**
   * Hooks into the registration event, so the tree is added each time the server builds its
   * command dispatcher.
   */
  public static void register() {
    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
      register(dispatcher);
    });
  }

  private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
    dispatcher.register(
        Commands.literal("customweatherevents")
            .executes(context -> {
              boolean enabled = CustomWeatherEvents.isEnabled();
              context.getSource().sendSuccess(() -> 
                  Component.literal("Custom weather events are currently " + (enabled ? "enabled" : "disabled")), 
                  true);
              return enabled ? 1 : 0;
            })
            .then(Commands.argument("enabled", BoolArgumentType.bool())
                .requires(src -> src.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .executes(context -> {
                  boolean enabled = BoolArgumentType.getBool(context, "enabled");
                  CustomWeatherEvents.setEnabled(enabled);
                  context.getSource().sendSuccess(() -> 
                      Component.literal("Custom weather events " + (enabled ? "enabled" : "disabled")), 
                      true);
                  return enabled ? 1 : 0;
                }))
    );
  }
}
