/*
 * Places a small cup block that faces horizontally and keeps its per-cup data in an
 * ACupOfCoffeeBlockEntity. On placement, FACING comes from the player's view direction, and
 * setPlacedBy loads the item's custom data into the new entity. Breaking the block or using
 * pick-block turns that entity back into an item through createStackForDrop, so the data passes
 * from item to block and back. The outline and collision box are picked by facing, then moved by
 * the state's per-position offset. Ticking runs only on the server and forwards to the entity's
 * static tick.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.storage.TagValueInput;

import org.jetbrains.annotations.Nullable;

public class ACupOfCoffeeBlock extends BaseEntityBlock {

    /**
     * Built by simpleCodec from the Properties constructor and returned by codec().
     */
    public static final MapCodec<ACupOfCoffeeBlock> CODEC =
            simpleCodec(ACupOfCoffeeBlock::new);

    public static final Property<Direction> FACING =
            BlockStateProperties.HORIZONTAL_FACING;

    /**
     * Cup footprint in block units: L is the length along the facing axis (7 pixels), W the width
     * across it (6 pixels) and H the height (5 pixels).
     */
    private static final double L = 0.4375;
    private static final double W = 0.375;
    private static final double H = 0.3125;
    /**
     * Centre of the footprint when facing north: on the z centre line, but half a pixel west of
     * the block centre at x 7.5/16.
     */
    private static final double CX_NORTH = 7.5/16.0;
    private static final double CZ_NORTH = 8.0/16.0;

    /**
     * North box runs x 0.28125 to 0.65625 and z 0.28125 to 0.71875. South reflects both axes
     * through the block centre (x 0.34375 to 0.71875), which is a half turn. East and west swap
     * the axes so that L runs along x.
     */
    private static final VoxelShape SHAPE_NORTH =
            Shapes.box((float) (CX_NORTH - (W/2)), 0.0, (float) (CZ_NORTH - (L/2)), (float) (CX_NORTH + (W/2)), H, (float) (CZ_NORTH + (L/2)));
    private static final VoxelShape SHAPE_SOUTH =
            Shapes.box((float) (1 - (CX_NORTH + (W/2))), 0.0, (float) (1 - (CZ_NORTH + (L/2))), (float) (1 - (CX_NORTH - (W/2))), H, (float) (1 - (CZ_NORTH - (L/2))));
    private static final VoxelShape SHAPE_EAST =
            Shapes.box((float) (1 - (CZ_NORTH + (L/2))), 0.0, (float) (1 - (CX_NORTH + (W/2))), (float) (1 - (CZ_NORTH - (L/2))), H, (float) (1 - (CX_NORTH - (W/2))));
    private static final VoxelShape SHAPE_WEST =
            Shapes.box((float) (CZ_NORTH - (L/2)), 0.0, (float) (CX_NORTH - (W/2)), (float) (CZ_NORTH + (L/2)), H, (float) (CX_NORTH + (W/2)));


    public ACupOfCoffeeBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Default facing is north. Placement replaces it with ctx.getHorizontalDirection().
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // The mirror becomes the rotation that takes the current facing to its mirrored facing,
        // and rotate then applies it.
        return this.rotate(state, mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // MODEL means the cup is drawn from its block-state model.
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ACupOfCoffeeBlockEntity(pos, state);
    }

    @Override
    public float getShadeBrightness(BlockState state, BlockGetter world, BlockPos pos) {
        // 1.0 means this block adds no ambient-occlusion darkening.
        return 1.0F;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter view, BlockPos pos, CollisionContext context) {
        VoxelShape base;
        switch (state.getValue(FACING)) {
            case NORTH -> base = SHAPE_NORTH;
            case SOUTH -> base = SHAPE_SOUTH;
            case EAST -> base = SHAPE_EAST;
            case WEST -> base = SHAPE_WEST;
            default -> base = SHAPE_NORTH;
        }
        // The offset depends on the position, so each cup's box follows its drawn model. For
        // example, a north cup moved by (0.1, 0, -0.05) spans x 0.38125 to 0.75625.
        Vec3 off = state.getOffset(pos);
        return base.move(off.x, off.y, off.z);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision uses the same moved box, so entities bump into the cup where it is drawn.
        return getShape(state, world, pos, context);
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
        // Only the block directly below is checked, on its UP face. The cup's facing
        // plays no part.
        return world.getBlockState(pos.below()).isFaceSturdy(world, pos.below(), Direction.UP);
    }

    @Override
    protected boolean triggerEvent(BlockState state, Level world, BlockPos pos, int type, int data) {
        return super.triggerEvent(state, world, pos, type, data);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The cup's name and stats travel in the item's custom data; the placed entity reads them
        // as it reads its save, and clients get them with the update.
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // If the stack has no custom data, or the entity at pos is not a cup, the entity keeps its
        // defaults and no update is sent.
        if (data != null && world.getBlockEntity(pos) instanceof ACupOfCoffeeBlockEntity cup) {
            // ProblemReporter.DISCARDING drops any problems found while reading, rather than
            // reporting them.
            cup.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, world.registryAccess(), data.copyTag()));
            world.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
        }
    }

    @Override
    public void playerDestroy(Level world, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity be, ItemStack tool) {
        // super runs the normal break handling first. On the server only, the data-bearing stack
        // is then dropped in addition, at the block centre: pos (10, 64, -3) drops at (10.5, 64.5,
        // -2.5).
        super.playerDestroy(world, player, pos, state, be, tool);
        if (!world.isClientSide() && be instanceof ACupOfCoffeeBlockEntity cup) {
            ItemStack stack = cup.createStackForDrop();
            Containers.dropItemStack(world,
                    pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    stack);
        }
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        // Pick-block returns the same stack a break would drop, whatever includeData says. It
        // falls back to the plain item only when no cup entity is present.
        BlockEntity be = world.getBlockEntity(pos);
        if (be instanceof ACupOfCoffeeBlockEntity cup) {
            return cup.createStackForDrop();
        }
        return super.getCloneItemStack(world, pos, state, includeData);
    }

    public BlockBehaviour.OffsetType getOffsetType() {
        return BlockBehaviour.OffsetType.XZ;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Clients get no ticker, so cup ticking runs only on the server.
        if (world.isClientSide()) return null;
        return (w, p, s, be) -> {
            // The same lambda is returned for any entity type asked about, and the instanceof
            // check limits tick to cup entities.
            if (be instanceof ACupOfCoffeeBlockEntity cup) {
                ACupOfCoffeeBlockEntity.tick(w, p, s, cup);
            }
        };
    }
}
