package net.ixtevik.simplycozymod.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/**
 * A firefly: a small glowing dot that wanders slowly through the air, pulsing brighter and dimmer,
 * and fades in and out at the ends of its life.
 */
public class FireflyParticle extends SingleQuadParticle {
    private static final int FADE_TICKS = 20;
    /**
     * Packed block and sky light of 15, so the firefly glows at full brightness even in the dark.
     */
    private static final int FULL_BRIGHT = 0xF000F0;

    private final float pulsePhase;

    protected FireflyParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) {
        super(level, x, y, z, sprite);
        // 100 to 199 ticks, 5 to 10 seconds.
        this.lifetime = 100 + this.random.nextInt(100);
        this.pulsePhase = this.random.nextFloat() * (float) (Math.PI * 2);
        this.quadSize *= 0.5F;
        this.hasPhysics = false;
        this.xd = 0;
        this.yd = 0;
        this.zd = 0;
        this.alpha = 0;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }

        // A small random nudge each tick, damped so the speed stays low: the firefly meanders
        // instead of flying off in a line.
        this.xd = this.xd * 0.9 + (this.random.nextFloat() - 0.5F) * 0.004F;
        this.yd = this.yd * 0.9 + (this.random.nextFloat() - 0.5F) * 0.003F;
        this.zd = this.zd * 0.9 + (this.random.nextFloat() - 0.5F) * 0.004F;
        this.move(this.xd, this.yd, this.zd);

        // The pulse swings between 0.4 and 1.0; the fades scale it near birth and death.
        float pulse = 0.7F + 0.3F * (float) Math.sin(this.age * 0.15F + this.pulsePhase);
        float fade = Math.min(1.0F, Math.min(this.age, this.lifetime - this.age) / (float) FADE_TICKS);
        this.alpha = pulse * fade;
    }

    @Override
    public int getLightColor(float partialTick) {
        return FULL_BRIGHT;
    }

    @Override
    protected SingleQuadParticle.Layer getLayer() {
        return SingleQuadParticle.Layer.TRANSLUCENT;
    }

    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xd, double yd, double zd, RandomSource random) {
            return new FireflyParticle(level, x, y, z, this.sprites.get(random));
        }
    }
}
