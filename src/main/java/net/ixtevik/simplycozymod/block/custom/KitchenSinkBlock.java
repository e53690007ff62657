/*
 * Gives a facing sink unit its outline. getShape picks one of four prebuilt shapes from the FACING
 * value, and each shape joins a cabinet body to a worktop slab.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A sink unit that faces the placing player: the cabinet is inset one pixel at its front, under a
 * full-size worktop.
 */
public class KitchenSinkBlock extends HorizontalFacingBlock {
    /**
     * The cabinet runs from 0 to 14 pixels high with its north face moved in to z=1, under a full
     * 16 by 16 worktop from 14 to 16. Each other shape moves that one-pixel inset to its own side;
     * SOUTH, for example, ends the cabinet at z=15.
     */
    private static final VoxelShape NORTH_SHAPE = Shapes.or(Block.box(0, 0, 1, 16, 14, 16), Block.box(0, 14, 0, 16, 16, 16));
    private static final VoxelShape SOUTH_SHAPE = Shapes.or(Block.box(0, 0, 0, 16, 14, 15), Block.box(0, 14, 0, 16, 16, 16));
    private static final VoxelShape WEST_SHAPE = Shapes.or(Block.box(1, 0, 0, 16, 14, 16), Block.box(0, 14, 0, 16, 16, 16));
    private static final VoxelShape EAST_SHAPE = Shapes.or(Block.box(0, 0, 0, 15, 14, 16), Block.box(0, 14, 0, 16, 16, 16));

    public KitchenSinkBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            case EAST -> EAST_SHAPE;
            // NORTH and any value not listed above fall back to the north shape.
            default -> NORTH_SHAPE;
        };
    }
}
