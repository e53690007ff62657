// Stand-in for the game: a painting hanging on a wall, which drops as an item when broken.
package net.minecraft.world.entity.decoration.painting;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Painting extends Entity {
    @Nullable
    private Holder<PaintingVariant> variant;
    private BlockPos pos = BlockPos.ZERO;
    private Direction direction = Direction.SOUTH;

    public Painting(EntityType<? extends Painting> type, Level level) {
        super(type, level);
    }

    public Painting(Level level, BlockPos pos, Direction direction, Holder<PaintingVariant> variant) {
        this(EntityTypes.PAINTING, level);
        this.pos = pos.immutable();
        this.direction = direction;
        this.variant = variant;
        setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }

    public Holder<PaintingVariant> getVariant() {
        return variant;
    }

    public void setVariant(Holder<PaintingVariant> variant) {
        this.variant = variant;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Direction getDirection() {
        return direction;
    }

    /** True while every block the painting covers is free, has a wall block behind it and holds no other painting. */
    public boolean survives() {
        Set<BlockPos> covered = covered();
        for (BlockPos at : covered) {
            // Free means air and support means non-air here; the game instead checks collisions
            // and solid support, and overlap with any hanging entity, not only paintings.
            if (!level().getBlockState(at).isAir() || level().getBlockState(at.relative(direction.getOpposite())).isAir()) {
                return false;
            }
        }
        for (Entity other : level().getAllEntities()) {
            if (other != this && !other.isRemoved() && other instanceof Painting painting
                    && painting.covered().stream().anyMatch(covered::contains)) {
                return false;
            }
        }
        return true;
    }

    private Set<BlockPos> covered() {
        int width = variant == null ? 1 : variant.value().width();
        int height = variant == null ? 1 : variant.value().height();
        Direction along = direction.getCounterClockWise();
        Set<BlockPos> covered = new HashSet<>();
        for (int w = 0; w < width; w++) {
            for (int h = 0; h < height; h++) {
                covered.add(pos.relative(along, w).above(h));
            }
        }
        return covered;
    }

    /**
     * Silent here, unlike the game.
     */
    public void playPlacementSound() {
    }

    public void dropItem(ServerLevel level, @Nullable Entity breaker) {
        // The breaker is ignored, so a creative-mode breaker still gets the item here, unlike the
        // game.
        spawnAtLocation(level, new ItemStack(Items.PAINTING));
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isRemoved()) {
            return false;
        }
        discard();
        dropItem(level, source.getEntity());
        return true;
    }
}
