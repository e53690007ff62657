package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The panel always sits inside the block on the side it faces, and the shape depends only on
 * FACING.
 */
public class CozyWallBlock extends HorizontalDirectionalBlock {

    // ============================================================
    // FACING PROPERTY
    // Stores which direction the wall faces (north/south/east/west)
    // ============================================================
    public static final Property<Direction> FACING = HorizontalDirectionalBlock.FACING;

    // ============================================================
    // HITBOX SHAPES - Thin 2-pixel wall panels
    // One shape per direction
    // ============================================================

    // North-facing: thin wall at north edge
    // X: 0→16, Y: 0→16, Z: 0→2
    private static final VoxelShape SHAPE_NORTH = Block.box(0, 0, 0, 16, 16, 2);

    // South-facing: thin wall at south edge
    // X: 0→16, Y: 0→16, Z: 14→16
    private static final VoxelShape SHAPE_SOUTH = Block.box(0, 0, 14, 16, 16, 16);

    // East-facing: thin wall at east edge
    // X: 14→16, Y: 0→16, Z: 0→16
    private static final VoxelShape SHAPE_EAST = Block.box(14, 0, 0, 16, 16, 16);

    // West-facing: thin wall at west edge
    // X: 0→2, Y: 0→16, Z: 0→16
    private static final VoxelShape SHAPE_WEST = Block.box(0, 0, 0, 2, 16, 16);

    /**
     * The codec rebuilds the block through the settings constructor.
     */
    public static final MapCodec<CozyWallBlock> CODEC = simpleCodec(CozyWallBlock::new);

    public CozyWallBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The wall faces the way the player looks, so the panel sits on the far edge. Looking
        // north puts it at Z 0 to 2.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    // ============================================================
    // HITBOX SELECTION - Simple lookup, no rotation needed
    // Each facing gets its flat wall shape
    // ============================================================

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(FACING));
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(FACING));
    }

    @Override
    public VoxelShape getInteractionShape(BlockState state, BlockGetter world, BlockPos pos) {
        // Occlusion uses the same thin panel as outline and collision instead of a full cube.
        return getShapeForFacing(state.getValue(FACING));
    }

    public boolean isTransparent(BlockState state, BlockGetter world, BlockPos pos) {
        return true;
    }

    /**
     * Returns the flat wall shape for each cardinal direction.
     * No rotation - just pick the shape that matches the facing.
     */
    private static VoxelShape getShapeForFacing(Direction dir) {
        // Outline, collision and occlusion all come through here, so changing a panel changes all
        // three at once.
        return switch (dir) {
            case NORTH -> SHAPE_NORTH;  // Z 0→2 panel
            case SOUTH -> SHAPE_SOUTH;  // Z 14→16 panel
            case EAST -> SHAPE_EAST;   // X 14→16 panel
            case WEST -> SHAPE_WEST;   // X 0→2 panel
            // Only up or down could reach this branch, and the horizontal FACING property never
            // holds either.
            default -> SHAPE_NORTH;
        };
    }

    // ============================================================
    // UNUSED METHODS - not called
    // ============================================================

    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        int rotations = ((degrees % 360) + 360) % 360 / 90;
        VoxelShape rotated = shape;
        for (int i = 0; i < rotations; i++) {
            rotated = rotateY90(rotated);
        }
        return rotated;
    }

    private static VoxelShape rotateY90(VoxelShape shape) {
        final VoxelShape[] result = new VoxelShape[]{Shapes.empty()};
        shape.forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) -> {
            double newMinX = minZ;
            double newMinZ = 16.0 - maxX;
            double newMaxX = maxZ;
            double newMaxZ = 16.0 - minX;
            result[0] = Shapes.or(result[0],
                    Block.box(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ));
        });
        return result[0];
    }
}
