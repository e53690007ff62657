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
 * A maple leaf that sinks slowly, sways from side to side and spins as it falls. It lies still once
 * it lands and fades out over its last 20 ticks.
 */
public class MapleLeafParticle extends SingleQuadParticle {
    private static final int FADE_TICKS = 20;

    private final float fallSpeed;
    private final float swayPhase;
    private final float spinSpeed;

    protected MapleLeafParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) {
        super(level, x, y, z, sprite);
        // 120 to 179 ticks, so leaves from one tree do not all vanish together.
        this.lifetime = 120 + this.random.nextInt(60);
        this.fallSpeed = 0.03F + this.random.nextFloat() * 0.02F;
        this.swayPhase = this.random.nextFloat() * (float) (Math.PI * 2);
        // Either direction, up to 0.1 radians per tick.
        this.spinSpeed = (this.random.nextFloat() - 0.5F) * 0.2F;
        this.quadSize *= 1.5F;
        this.roll = this.random.nextFloat() * (float) (Math.PI * 2);
        this.oRoll = this.roll;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.oRoll = this.roll;
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }

        if (!this.onGround) {
            // The sideways drift follows a slow sine wave, one full sway about every 63 ticks.
            float sway = (float) Math.sin(this.age * 0.1F + this.swayPhase);
            this.xd = sway * 0.03F;
            this.zd = (float) Math.cos(this.age * 0.1F + this.swayPhase) * 0.015F;
            this.yd = -this.fallSpeed;
            this.roll += this.spinSpeed;
            this.move(this.xd, this.yd, this.zd);
        }

        int left = this.lifetime - this.age;
        if (left < FADE_TICKS) {
            this.alpha = left / (float) FADE_TICKS;
        }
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
            // The speed arguments are ignored; each leaf picks its own fall and sway.
            return new MapleLeafParticle(level, x, y, z, this.sprites.get(random));
        }
    }
}
