// Stand-in for the game: a coloured dust particle (colour as ARGB int, size as scale).
package net.minecraft.core.particles;

public class DustParticleOptions implements ParticleOptions {
    public static final ParticleType<DustParticleOptions> TYPE = new ParticleType<>(false) {};
    private final int color;
    private final float scale;

    public DustParticleOptions(int color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    public int getColor() { return color; }
    public float getScale() { return scale; }

    @Override public ParticleType<DustParticleOptions> getType() { return ParticleTypes.DUST; }
}
