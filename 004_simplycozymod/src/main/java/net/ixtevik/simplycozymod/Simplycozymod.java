/*
 * Serves as the mod's common entrypoint: onInitialize runs each registration step in a fixed
 * sequence. Configuration comes first, then content such as item groups, items, blocks, particles,
 * block entities, menus, sounds and effects, then networking payloads, world event hooks and
 * commands. The client entrypoint also reports MP3 and sound packet handling through the shared
 * LOGGER defined here.
 */
package net.ixtevik.simplycozymod;

import net.fabricmc.api.ModInitializer;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.command.ModCommands;
import net.ixtevik.simplycozymod.command.MutationsCommands;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.ixtevik.simplycozymod.item.ModItemGroups;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.MonitorScreenNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.registry.ModEnchantmentEffects;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.world.WorldEventHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Simplycozymod implements ModInitializer {
	public static final String MOD_ID = "simplycozymod";
	/**
	 * Logger named by MOD_ID, so its output is tagged "simplycozymod"; other classes log through
	 * this static field.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		// Configuration is loaded before any registration call below runs.
		ModConfig.load();
		ModItemGroups.registerItemGroups();
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();
		ModParticles.registerModParticles();
		ModBlockEntities.registerBlockEntities();
		ModScreenHandlers.registerScreenHandlers();
		ModSounds.registerModSounds();
		ModEnchantmentEffects.registerModEnchantmentEffects();
		ModStatusEffects.registerStatusEffects();
		MonitorScreenNetworking.register();
		MediaNetworking.register();
		ToiletSoundNetworking.register();
		WorldEventHandler.register();
		MutationsCommands.register();
		ModCommands.register();
	}
}
