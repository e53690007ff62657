/*
 * Defines a kitchen counter corner with a horizontal FACING and an INNER/OUTER SHAPE property.
 * Outline shapes for both corner kinds are built once in a static block, in two arrays indexed by
 * getHorizontalIndex. getShape picks the array by SHAPE and the entry by FACING, and collision
 * reuses it. Placement always produces an OUTER corner facing clockwise from the player, while
 * rotate and mirror change only FACING.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class KitchenCounterCornerBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<KitchenCounterCornerBlock> CODEC = simpleCodec(KitchenCounterCornerBlock::new);

    /**
     * The serialized names become the values of the "shape" block-state property.
     */
    public enum CornerShape implements StringRepresentable {
        INNER("inner"),
        OUTER("outer");

        private final String name;

        CornerShape(String name) { this.name = name; }

        @Override
        public String getSerializedName() { return this.name; }

        @Override
        public String toString() { return this.name; }
    }

    /**
     * Maps directions to array slots 0 to 3; NORTH and the vertical directions all fall to 0, so
     * for example WEST gives 3 and UP gives 0.
     */
    private static int getHorizontalIndex(Direction direction) {
        return switch (direction) {
            case EAST -> 1;
            case SOUTH -> 2;
            case WEST -> 3;
            default -> 0;
        };
    }

    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Stored in the block state under the name "shape" alongside FACING.
     */
    public static final EnumProperty<CornerShape> SHAPE = EnumProperty.create("shape", CornerShape.class);

    /**
     * Full-footprint box 14 pixels tall; it is the base for the inner shapes and the fallback in
     * getShape.
     */
    private static final VoxelShape BASE = Block.box(0, 0, 0, 16, 14, 16);

    /**
     * Each quadrant box is 15 by 15 pixels, trimmed one pixel from two sides; this one keeps x 0
     * to 15 and z 0 to 15, dropping the east and south strips.
     */
    private static final VoxelShape NORTH_WEST_QUADRANT = Block.box(0, 0, 0, 15, 14, 15);
    private static final VoxelShape NORTH_EAST_QUADRANT = Block.box(1, 0, 0, 16, 14, 15);
    private static final VoxelShape SOUTH_WEST_QUADRANT = Block.box(0, 0, 1, 15, 14, 16);
    private static final VoxelShape SOUTH_EAST_QUADRANT = Block.box(1, 0, 1, 16, 14, 16);

    /**
     * Both arrays have one entry per getHorizontalIndex value and are filled completely by the
     * static block below.
     */
    private static final VoxelShape[] INNER_SHAPES = new VoxelShape[4];
    private static final VoxelShape[] OUTER_SHAPES = new VoxelShape[4];

    static {
        // Inner corners are BASE minus a quadrant box, leaving a one-pixel L; for NORTH that is
        // the west strip x 0 to 1 plus the south strip z 15 to 16.
        INNER_SHAPES[getHorizontalIndex(Direction.NORTH)] = Shapes.join(BASE, NORTH_EAST_QUADRANT,
                (a, b) -> a && !b);
        INNER_SHAPES[getHorizontalIndex(Direction.EAST)] = Shapes.join(BASE, SOUTH_EAST_QUADRANT, (a, b) -> a && !b);
        INNER_SHAPES[getHorizontalIndex(Direction.SOUTH)] = Shapes.join(BASE, SOUTH_WEST_QUADRANT, (a, b) -> a && !b);
        INNER_SHAPES[getHorizontalIndex(Direction.WEST)] = Shapes.join(BASE, NORTH_WEST_QUADRANT, (a, b) -> a && !b);

        // Outer corners are the quadrant boxes themselves: NORTH keeps the north-west box, EAST
        // the north-east, SOUTH the south-east and WEST the south-west.
        OUTER_SHAPES[getHorizontalIndex(Direction.NORTH)] = Block.box(0, 0, 0, 15, 14, 15);
        OUTER_SHAPES[getHorizontalIndex(Direction.EAST)] = Block.box(1, 0, 0, 16, 14, 15);
        OUTER_SHAPES[getHorizontalIndex(Direction.SOUTH)] = Block.box(1, 0, 1, 16, 14, 16);
        OUTER_SHAPES[getHorizontalIndex(Direction.WEST)] = Block.box(0, 0, 1, 15, 14, 16);
    }

    public KitchenCounterCornerBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // OUTER matches what getStateForPlacement sets.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(SHAPE, CornerShape.OUTER));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        Direction playerFacing = ctx.getHorizontalDirection();
        // Turns clockwise from the player's view; a player looking north places an EAST-facing
        // corner, which is array index 1.
        Direction blockFacing = playerFacing.getClockWise();
        return this.defaultBlockState().setValue(FACING, blockFacing).setValue(SHAPE, CornerShape.OUTER);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        // Only FACING turns, and SHAPE keeps its INNER or OUTER value.
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        Direction facing = state.getValue(FACING);
        // The mirror becomes a rotation chosen for the current facing and is then applied through
        // rotate above, so SHAPE again stays unchanged.
        Rotation rotation = mirror.getRotation(facing);
        return state.rotate(rotation);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, SHAPE);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        CornerShape shape = state.getValue(SHAPE);

        int horizontalIndex = getHorizontalIndex(facing);

        if (horizontalIndex < 0 || horizontalIndex >= INNER_SHAPES.length) {
            return BASE;
        }

        // SHAPE picks the array and FACING's index picks the entry; a SOUTH inner corner reads
        // INNER_SHAPES[2].
        VoxelShape[] shapePool = shape == CornerShape.INNER ? INNER_SHAPES : OUTER_SHAPES;
        VoxelShape selectedShape = shapePool[horizontalIndex];

        return selectedShape != null ? selectedShape : BASE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision is exactly the outline shape, so thin inner corners are just as thin to walk
        // against.
        return getShape(state, world, pos, context);
    }
}
