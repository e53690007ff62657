// Stand-in for the game: who asks for a block's shape (no entity-dependent shapes in the stand-in).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        return Empty.INSTANCE;
    }

    default boolean isDescending() { return false; }

    final class Empty implements CollisionContext {
        static final Empty INSTANCE = new Empty();
        private Empty() {}
    }
}
