// Stand-in for the game: keeps and ticks the client's live particles, made by the registered providers.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

import org.jspecify.annotations.Nullable;

public class ParticleEngine {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

    private final List<Particle> particles = new ArrayList<>();
    private final List<Spawned> spawned = new ArrayList<>();
    private final RandomSource random = RandomSource.create();

    public static <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static <T extends ParticleOptions> void register(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> factory) {
        register(type, factory.apply(spriteSetFor(type)));
    }

    private static SpriteSet spriteSetFor(ParticleType<?> type) {
        String key = String.valueOf(type);
        int colon = key.indexOf(':');
        Identifier name = colon > 0
                ? Identifier.fromNamespaceAndPath(key.substring(0, colon), key.substring(colon + 1))
                : Identifier.fromNamespaceAndPath("minecraft", "missing");
        TextureAtlasSprite sprite = new TextureAtlasSprite(name);
        // Both lookups return one sprite named from the type's text, whatever the age or random;
        // the game's sprite sets choose among the textures loaded for the type.
        return new SpriteSet() {
            @Override
            public TextureAtlasSprite get(int age, int lifetime) {
                return sprite;
            }

            @Override
            public TextureAtlasSprite get(RandomSource random) {
                return sprite;
            }
        };
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> @Nullable Particle createParticle(T options, ClientLevel level, double x, double y, double z,
                                                                         double xd, double yd, double zd) {
        spawned.add(new Spawned(options, x, y, z));
        ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.getType());
        if (provider == null) return null;
        Particle particle = provider.createParticle(options, level, x, y, z, xd, yd, zd, random);
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void add(Particle particle) {
        // The particle is live at once here; the game queues it and adds it on its next tick.
        particles.add(particle);
    }

    public void tick() {
        for (Particle particle : new ArrayList<>(particles)) {
            particle.tick();
        }
        particles.removeIf(p -> !p.isAlive());
    }

    public List<Particle> getParticles() {
        return particles;
    }

    /** One particle asked for, with or without a provider. */
    public record Spawned(ParticleOptions options, double x, double y, double z) {
    }

    /** The particles asked for since the last call. */
    public List<Spawned> takeSpawned() {
        List<Spawned> taken = new ArrayList<>(spawned);
        spawned.clear();
        return taken;
    }

    public void clearParticles() {
        particles.clear();
    }
}
