/*
 * Plays a looping kettle whistle on the client for each hob that reports it is whistling, and
 * stops it when the hob stops. The shared ACTIVE map, keyed by block position, holds at most one
 * sound per hob, so repeated tick calls only act when the whistling state changes. The stop method
 * ends a hob's sound whatever its flag says.
 */
package net.ixtevik.simplycozymod.client.sound;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.ixtevik.simplycozymod.block.entity.custom.HobBlockEntity;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

@Environment(EnvType.CLIENT)
public class HobWhistleClient {
    /**
     * An entry is added when a whistle starts and removed when tick or stop ends it; while one is
     * present, tick plays no second sound at that position.
     */
    private static final Map<BlockPos, KettleWhistleSoundInstance> ACTIVE = new ConcurrentHashMap<>();

    /**
     * Compares the hob's current flag with the map entry and acts only on a change, so calling
     * this every tick while whistling doesn't restart the loop.
     */
    public static void tick(HobBlockEntity hob) {
        BlockPos pos = hob.getBlockPos();
        boolean shouldWhistle = hob.isWhistling();

        KettleWhistleSoundInstance existing = ACTIVE.get(pos);
        if (shouldWhistle && existing == null) {
            KettleWhistleSoundInstance sound = new KettleWhistleSoundInstance(pos);
            ACTIVE.put(pos, sound);
            Minecraft.getInstance().getSoundManager().play(sound);
        } else if (!shouldWhistle && existing != null) {
            Minecraft.getInstance().getSoundManager().stop(existing);
            ACTIVE.remove(pos);
        }
    }

    /**
     * Removes and stops the sound at pos without checking the hob's flag; a position with no entry
     * does nothing.
     */
    public static void stop(BlockPos pos) {
        KettleWhistleSoundInstance existing = ACTIVE.remove(pos);
        if (existing != null) {
            Minecraft.getInstance().getSoundManager().stop(existing);
        }
    }

    @Environment(EnvType.CLIENT)
    public static class KettleWhistleSoundInstance extends AbstractTickableSoundInstance {
        public KettleWhistleSoundInstance(final BlockPos pos) {
            super(ModSounds.KETTLE_WHISTLE, SoundSource.BLOCKS, RandomSource.create());
            // The +0.5 offsets centre the sound in the block: pos (10, 64, -3) plays at (10.5,
            // 64.5, -2.5).
            this.x = pos.getX() + 0.5;
            this.y = pos.getY() + 0.5;
            this.z = pos.getZ() + 0.5;
            this.looping = true;
            this.delay = 0;
            this.volume = 1.0f;
            this.pitch = 1.0f;
            this.relative = false;
            this.attenuation = SoundInstance.Attenuation.LINEAR;
        }

        /**
         * The empty tick keeps position and volume fixed and never marks the sound stopped, so
         * ending it is left to the stop calls in tick and stop.
         */
        @Override
        public void tick() {}
    }
}
