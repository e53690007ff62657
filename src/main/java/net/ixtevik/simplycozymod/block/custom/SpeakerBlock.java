package net.ixtevik.simplycozymod.block.custom;

import java.util.function.Function;

import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A speaker whose shape comes from the function it is built with. Wall-mounted speakers face away
 * from the wall they are placed on, the others face the placing player. Using one opens the
 * speaker menu for its position.
 */
public class SpeakerBlock extends HorizontalFacingBlock implements EntityBlock {
    private final Function<BlockState, VoxelShape> shape;
    private final boolean wallMounted;

    public SpeakerBlock(BlockBehaviour.Properties settings, Function<BlockState, VoxelShape> shape) {
        this(settings, shape, false);
    }

    public SpeakerBlock(BlockBehaviour.Properties settings, Function<BlockState, VoxelShape> shape, boolean wallMounted) {
        super(settings);
        this.shape = shape;
        this.wallMounted = wallMounted;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // A wall speaker hugs the wall behind it, so it faces the side that was clicked. A click
        // on a floor or ceiling falls back to facing the player.
        Direction face = ctx.getClickedFace();
        if (wallMounted && face.getAxis().isHorizontal()) {
            return this.defaultBlockState().setValue(FACING, face);
        }
        return super.getStateForPlacement(ctx);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shape.apply(state);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SpeakerBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        return openMenu(world, pos, player, SpeakerBlockEntity.class,
                screenPos -> SpeakerScreen.lastInteractedPos = screenPos);
    }
}
