/*
 * Defines a kitchen counter with a block entity that ticks and opens a menu when used with an
 * empty hand. Its state pairs FACING with MOUNTED, an appliance kind that starts as NONE and that
 * placement does not change. useWithoutItem asks the state for a menu provider and opens it away
 * from the client. getTicker forwards each tick to the entity's own tick method, and
 * affectNeighborsAfterRemoval updates neighbours that read the output signal.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

import org.jetbrains.annotations.Nullable;

public class KitchenCounterBlock extends BaseEntityBlock implements EntityBlock {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Saved values are each constant's getSerializedName string, so changing those strings changes how
     * stored states read back.
     */
    public static final EnumProperty<MountedAppliance> MOUNTED = EnumProperty.create("mounted",
            MountedAppliance.class);
    public static final MapCodec<KitchenCounterBlock> CODEC = simpleCodec(KitchenCounterBlock::new);

    public KitchenCounterBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Both properties need a value in the default state, and MOUNTED stays NONE until
        // something else sets it.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(MOUNTED, MountedAppliance.NONE));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {

        // Only FACING is set, to the direction the player faces, so a newly placed counter starts
        // with MOUNTED NONE.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {

        // FACING and MOUNTED must both be added here, or the setValue calls in the constructor
        // would fail for a property the state does not have.
        builder.add(FACING, MOUNTED);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {

        // MODEL makes the counter draw with its block model.
        return RenderShape.MODEL;
    }

    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {

        // Called for each placed counter, and the new entity then backs both the menu lookup and
        // the ticker below.
        return new KitchenCounterEntity(pos, state);
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // The entity dropped its contents as the world removed it, before this runs; the
        // neighbours are told only when the block is not being moved.
        if (!moved) {
            world.updateNeighbourForOutputSignal(pos, this);
        }

        // The super call runs whether or not the block is moved, so the base removal handling
        // always happens.
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }

    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player,
                                   BlockHitResult hit) {
        // Only the side where isClientSide is false opens a screen. Both sides return SUCCESS.
        if (!world.isClientSide()) {
            MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);
            // A null provider means no menu opens, though the method still reports SUCCESS.
            if (screenHandlerFactory != null) {
                player.openMenu(screenHandlerFactory);
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state,
                                                              BlockEntityType<T> type) {
        // createTickerHelper returns the lambda only when type matches KITCHEN_COUNTER_ENTITY, and
        // null otherwise. The lambda passes the level, position and state on to the entity's tick.
        // No side check is made here, so the ticker serves any level that asks for one.
        return createTickerHelper(type, ModBlockEntities.KITCHEN_COUNTER_ENTITY,
                (tickWorld, tickPos, tickState, blockEntity) -> blockEntity.tick(tickWorld, tickPos, tickState));
    }

    /**
     * The appliance kinds that MOUNTED can hold, each with a distinct lowercase name returned by
     * getSerializedName.
     */
    public enum MountedAppliance implements StringRepresentable {
        NONE("none"),
        COFFEE_MACHINE("coffee_machine"),
        COFFEE_GRINDER("coffee_grinder"),
        MSC_SHIP("msc_ship");

        private final String name;

        private MountedAppliance(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }
}
