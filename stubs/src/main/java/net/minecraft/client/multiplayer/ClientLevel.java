// Stand-in for the game: the client's copy of the level; sounds go to the sound manager, particles to the particle engine.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class ClientLevel extends Level {
    private final Minecraft minecraft;

    public ClientLevel(Minecraft minecraft, RegistryAccess registryAccess) {
        super(true, registryAccess);
        this.minecraft = minecraft;
    }

    @Override
    public List<? extends Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (entity instanceof Player player) players.add(player);
        }
        return players;
    }

    /** As on the client: the sound is heard (handed to the sound manager) besides being kept in the level. */
    @Override
    public void playSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        super.playSound(except, x, y, z, sound, source, volume, pitch);
        minecraft.getSoundManager().play(new SimpleSoundInstance(sound, source, volume, pitch, getRandom(), x, y, z));
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        minecraft.particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz);
    }

    /** As the game does each tick: the blocks at 667 random spots within 16 blocks of the player, and 667 within 32, animate. */
    @Override
    public void tick() {
        super.tick();
        LocalPlayer player = minecraft.player;
        if (player == null) return;
        for (int i = 0; i < 667; i++) {
            animateTickNear(player.blockPosition(), 16);
            animateTickNear(player.blockPosition(), 32);
        }
    }

    private void animateTickNear(BlockPos at, int radius) {
        RandomSource random = getRandom();
        BlockPos pos = at.offset(random.nextInt(2 * radius + 1) - radius, random.nextInt(2 * radius + 1) - radius,
                random.nextInt(2 * radius + 1) - radius);
        BlockState state = getBlockState(pos);
        state.getBlock().animateTick(state, this, pos, random);
    }

    public @Nullable LocalPlayer localPlayer() {
        return minecraft.player;
    }
}
