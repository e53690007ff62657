package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.ixtevik.simplycozymod.sound.ModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

/**
 * A hit queues one echo per level. The echoes strike the same target again later, one every
 * ECHO_INTERVAL ticks, each with ECHO_DAMAGE magic damage and the echoes sound. tick() runs at the
 * end of every server tick and plays out the echoes that are due.
 */
public record EchoesEffect() implements EnchantmentEntityEffect {
    public static final MapCodec<EchoesEffect> CODEC = MapCodec.unit(EchoesEffect::new);

    private static final int ECHO_INTERVAL = 10; // half a second (in ticks)
    private static final float ECHO_DAMAGE = 1.5f;

    /**
     * Echoes still waiting. Only the server thread touches it, from apply and from tick.
     */
    private static final List<PendingEcho> PENDING = new ArrayList<>();

    private static final class PendingEcho {
        private final ServerLevel world;
        private final LivingEntity target;
        private final float volume;
        private int ticksLeft;

        private PendingEcho(ServerLevel world, LivingEntity target, float volume, int ticksLeft) {
            this.world = world;
            this.target = target;
            this.volume = volume;
            this.ticksLeft = ticksLeft;
        }
    }

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) return;

        if (target instanceof LivingEntity livingTarget) {
            // Levels I to V give 1 to 5 echoes; anything above 5 is held to 5. Each later echo
            // sounds a little fainter, like a real echo.
            int echoes = Math.min(level, 5);
            for (int i = 1; i <= echoes; i++) {
                PENDING.add(new PendingEcho(world, livingTarget, 1.0f - 0.15f * (i - 1), ECHO_INTERVAL * i));
            }
        }
    }

    public static void tick(MinecraftServer server) {
        if (PENDING.isEmpty()) return;

        // Due echoes are collected first and played after the loop, so damage dealt here can never
        // change the list while it is walked.
        List<PendingEcho> due = new ArrayList<>();
        Iterator<PendingEcho> iterator = PENDING.iterator();
        while (iterator.hasNext()) {
            PendingEcho echo = iterator.next();
            if (--echo.ticksLeft <= 0) {
                iterator.remove();
                due.add(echo);
            }
        }

        for (PendingEcho echo : due) {
            LivingEntity target = echo.target;
            // A target that died, despawned or changed dimension in the meantime is not struck.
            if (!target.isAlive() || target.level() != echo.world) continue;

            target.hurtServer(echo.world, echo.world.damageSources().magic(), ECHO_DAMAGE);
            echo.world.sendParticles(ParticleTypes.SWEEP_ATTACK,
                    target.getX(), target.getY() + 1.0, target.getZ(),
                    1, 0.0, 0.0, 0.0, 0.0);
            echo.world.playSound(null,
                    target.getX(), target.getY(), target.getZ(),
                    ModSounds.ECHOES,
                    SoundSource.PLAYERS,
                    echo.volume, 1.0f);
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
