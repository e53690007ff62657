/*
 * Places a two-block Christmas tree. The base checks that the space above can be replaced and
 * takes its facing from the player's look. Once placed, it fills that space with the tree-top
 * block. When a player breaks the base, the top above is removed too if it is still a tree top.
 * Outline and collision share one fixed box whatever the facing.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

/**
 * Facing is stored but never changes the shape, which is the same box in every direction.
 */
public class ChristmasTreeBlock extends Block {

    /**
     * The box is 26 pixels tall, so both outline and collision reach 10 pixels into the block
     * above.
     */
    private static final VoxelShape SHAPE =
            Block.box(0, 0, 0, 16, 26, 16);

    public ChristmasTreeBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // NORTH is only the default. Placement overwrites it with the player's horizontal
        // direction.
        this.registerDefaultState(this.getStateDefinition().any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Without room for the top, the tree cannot be placed.
        if (!ctx.getLevel().getBlockState(ctx.getClickedPos().above()).canBeReplaced()) {
            // Returning null refuses the placement, so setPlacedBy never runs and the top is never
            // written over a solid block.
            return null;
        }
        // The tree faces the way the placing player looks, not back toward them.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // This runs only after placement succeeded, so the replaceable check above is what guards
        // the space being overwritten here. UPDATE_ALL notifies neighbours and clients.
        world.setBlock(pos.above(), ModBlocks.CHRISTMAS_TREE_TOP.defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        // The type check stops breaking the base from deleting some other block that now sits
        // above.
        if (world.getBlockState(pos.above()).is(ModBlocks.CHRISTMAS_TREE_TOP)) {
            world.removeBlock(pos.above(), false);
        }
        // Calling super keeps the usual break handling for the base itself.
        return super.playerWillDestroy(world, pos, state, player);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision uses the same 26-pixel box, so an entity standing on the tree rests 26/16 =
        // 1.625 blocks above its base.
        return SHAPE;
    }
}
