package net.ixtevik.simplycozymod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.ixtevik.simplycozymod.world.CustomWeatherEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public final class CustomWeatherCommand {
  
  private CustomWeatherCommand() {}

  public static void register() {
    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
      register(dispatcher);
    });
  }

  /**
   * The bare form only reports the state and has no permission check; changing it needs permission
   * level 2.
   */
  private static void register(CommandDispatcher<class_2168> dispatcher) {
    dispatcher.register(
        class_2170.method_9247("customweatherevents")
            .executes(context -> {
              boolean enabled = CustomWeatherEvents.isEnabled();
              context.getSource().method_9226(() -> 
                  class_2561.method_43470("Custom weather events are currently " + (enabled ? "enabled" : "disabled")), 
                  true);
              // Returns 1 when enabled and 0 when disabled, so command blocks and comparators can
              // read the state.
              return enabled ? 1 : 0;
            })
            .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                .requires(src -> src.method_9259(2))
                .executes(context -> {
                  boolean enabled = BoolArgumentType.getBool(context, "enabled");
                  CustomWeatherEvents.setEnabled(enabled);
                  // With true, the message is also relayed to other operators.
                  context.getSource().method_9226(() -> 
                      class_2561.method_43470("Custom weather events " + (enabled ? "enabled" : "disabled")), 
                      true);
                  return enabled ? 1 : 0;
                }))
    );
  }
}
