/*
 * Provides a horizontally facing table whose CoffeeTableBlockEntity stores items that players put
 * down or pick up by clicking. The facing selects one of two prebuilt voxel shapes, used for both
 * outline and collision. useWithoutItem turns the click point into a slot index from 0 to 3. It
 * then either moves one item from the main hand into the table or hands a stored stack back to the
 * player. The client only reports success, and the server performs every inventory change.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.CoffeeTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class CozyCoffeeTableWith2CupsBlock extends BaseEntityBlock implements EntityBlock {
    /**
     * Returned by codec(); simpleCodec rebuilds the block from its Properties alone, so the block
     * carries no other construction data.
     */
    public static final MapCodec<CozyCoffeeTableWith2CupsBlock> CODEC = simpleCodec(CozyCoffeeTableWith2CupsBlock::new);

    // Collision shape: NS orientation (north/south facing)
    private static final VoxelShape SHAPE_NS = Shapes.or(
            Block.box(1,0,0,3,6,1),
            Block.box(1,0,15,3,6,16),
            Block.box(13,0,0,15,6,1),
            Block.box(13,0,15,15,6,16),

            Block.box(0,4,1,16,7,15),
            Block.box(1,0,1,3,0.5,15),
            Block.box(13,0,1,15,0.5,15),

            Block.box(1,3.5,1,3,4,15),
            Block.box(13, 3.5,1,15,4,15)
    );

    // Collision shape: EW orientation (east/west facing)
    private static final VoxelShape SHAPE_EW = Shapes.or(
            Block.box(0,0,1,1,6,3),
            Block.box(15,0,1,16,6,3),
            Block.box(0,0,13,1,6,15),
            Block.box(15,0,13,16,6,15),

            Block.box(1,4,0,15,7,16),
            Block.box(1,0,1,15,0.5,3),
            Block.box(1,0,13,15, 0.5,15),

            Block.box(1,3.5,1,15, 4,3),
            Block.box(1,3.5,13,15, 4,15)
    );

    public CozyCoffeeTableWith2CupsBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // NORTH is only the registered default, since getStateForPlacement always sets the facing
        // explicitly.
        this.registerDefaultState(this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Opposite facings share a shape because each box set looks the same after a half turn, so
        // SOUTH uses SHAPE_NS just like NORTH.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Uses the same facing test as getShape, so what the player collides with matches the
        // outline drawn on hover.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Takes the opposite of the placer's horizontal direction so the table faces the player; a
        // player looking north gets SOUTH, which selects SHAPE_NS.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed table gets its own block entity, and that entity holds the items.
        return new CoffeeTableBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // MODEL makes the block draw with its baked block model.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // When no CoffeeTableBlockEntity is at pos, every branch is skipped and the click returns
        // PASS.
        if (world.getBlockEntity(pos) instanceof CoffeeTableBlockEntity coffeeTableBlockEntity) {
            ItemStack itemInHand = player.getItemInHand(InteractionHand.MAIN_HAND);
            
            // Determine which slot based on click location
            double hitX = hit.getLocation().x - pos.getX();
            // hitX and hitZ are the click offsets inside the block, each between 0 and 1, measured
            // on world axes and not relative to the facing.
            double hitZ = hit.getLocation().z - pos.getZ();
            // Each axis adds one bit: a click at hitX 0.7, hitZ 0.2 gives 1 + 0 = slot 1, and hitX
            // 0.3, hitZ 0.8 gives 0 + 2 = slot 2.
            int slot = (hitX < 0.5 ? 0 : 1) + (hitZ < 0.5 ? 0 : 2);

            // The client returns SUCCESS without touching stacks so the hand swings, and the
            // server split does the real transfer.
            if (!itemInHand.isEmpty()) {
                if (coffeeTableBlockEntity.getItem(slot).isEmpty()) {
                    if (!world.isClientSide()) {
                        // split(1) takes exactly one item out of the held stack, so the hand
                        // shrinks by one even for creative players.
                        coffeeTableBlockEntity.setItem(slot, itemInHand.split(1));
                    }
                    return InteractionResult.SUCCESS;
                }
                // If target slot is occupied, try any empty slot
                for (int i = 0; i < coffeeTableBlockEntity.getContainerSize(); i++) {
                    if (coffeeTableBlockEntity.getItem(i).isEmpty()) {
                        if (!world.isClientSide()) {
                            coffeeTableBlockEntity.setItem(i, itemInHand.split(1));
                        }
                        return InteractionResult.SUCCESS;
                    }
                }
            } else {
                // Retrieval from specific slot
                ItemStack clickedStack = coffeeTableBlockEntity.getItem(slot);
                if (!clickedStack.isEmpty()) {
                    if (!world.isClientSide()) {
                        // The whole stored stack goes to the player's inventory before the slot is
                        // set to EMPTY, so the item is never in both places at once.
                        player.getInventory().placeItemBackInInventory(clickedStack, Prediction.SERVER_ONLY);
                        coffeeTableBlockEntity.setItem(slot, ItemStack.EMPTY);
                    }
                    return InteractionResult.SUCCESS;
                }
                
                // If the clicked slot is empty, take from the last occupied slot instead
                for (int i = coffeeTableBlockEntity.getContainerSize() - 1; i >= 0; i--) {
                    ItemStack stack = coffeeTableBlockEntity.getItem(i);
                    if (!stack.isEmpty()) {
                        if (!world.isClientSide()) {
                            player.getInventory().placeItemBackInInventory(stack, Prediction.SERVER_ONLY);
                            coffeeTableBlockEntity.setItem(i, ItemStack.EMPTY);
                        }
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // PASS covers three cases: a missing block entity, a full table while holding an item, and
        // an empty table while empty-handed.
        return InteractionResult.PASS;
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // The block entity dropped the contents as the world removed it. This runs only when the
        // block at pos actually changed; a facing-only state change keeps the items.
        if (!state.is(world.getBlockState(pos).getBlock())) {
            // Skipped when the block at pos is still this block, as after a facing-only change, so
            // comparator outputs refresh only on real removal.
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }
}
