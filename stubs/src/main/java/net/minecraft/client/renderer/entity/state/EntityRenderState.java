// Stand-in for the game: what an entity renderer extracts from its entity before submitting.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public double x;
    public double y;
    public double z;
    public int lightCoords;
}
