package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.CoffeeTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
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

/**
 * Table block with a horizontal facing and a CoffeeTableBlockEntity. Items are placed on or taken
 * from the tabletop one at a time, and the slot is chosen by which quarter of the block was
 * clicked.
 */
public class CozyCoffeeTableBlock extends BaseEntityBlock implements EntityBlock {
    public static final MapCodec<CozyCoffeeTableBlock> CODEC = simpleCodec(CozyCoffeeTableBlock::new);

    // NORTH/SOUTH state: legs run East-West (X), top spans full Z
    private static final VoxelShape SHAPE_NS = Shapes.or(
        Block.box( 1, 0,  0,  3,  6,  1),  // left legs front
        Block.box( 1, 0, 15,  3,  6, 16),  // left legs back
        Block.box(13, 0,  0, 15,  6,  1),  // right legs front
        Block.box(13, 0, 15, 15,  6, 16),  // right legs back
        Block.box( 0, 4,  1, 16,  7, 15),  // tabletop
        Block.box( 1, 0,  1,  3, 0.5,15),  // left drawer
        Block.box(13, 0,  1, 15, 0.5,15),  // right drawer
        Block.box( 1, 3.5,1,  3,  4, 15),  // book TL
        Block.box(13, 3.5,1, 15,  4, 15)   // book TR
    );

    // EAST/WEST state: legs run North-South (Z), top spans full X — true 90° rotation
    private static final VoxelShape SHAPE_EW = Shapes.or(
        Block.box( 0, 0,  1,  1, 6,  3),  // front-left legs (NW corner)
        Block.box(15, 0,  1, 16, 6,  3),  // front-right legs (NE corner)
        Block.box( 0, 0, 13,  1, 6, 15),  // back-left legs (SW corner)
        Block.box(15, 0, 13, 16, 6, 15),  // back-right legs (SE corner)
        Block.box( 1, 4,  0, 15, 7, 16),  // tabletop
        Block.box( 1, 0,  1, 15, 0.5, 3), // front drawer
        Block.box( 1, 0, 13, 15, 0.5,15), // back drawer
        Block.box( 1,3.5, 1, 15,  4, 3),  // book top
        Block.box( 1,3.5,13, 15,  4,15)   // book bottom
    );

    /**
     * False gives the plain table, whose use always passes.
     */
    private final boolean interactive;

    public CozyCoffeeTableBlock(BlockBehaviour.Properties properties) {
        this(true, properties);
    }

    public CozyCoffeeTableBlock(boolean interactive, BlockBehaviour.Properties properties) {
        super(properties);
        this.interactive = interactive;
        this.registerDefaultState(this.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // NORTH and SOUTH share one shape, and EAST and WEST share the other. Facing only chooses
        // the axis, so opposite directions give the same outline.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Collision uses the same shapes as the outline, so entities bump into the legs and
        // tabletop as drawn.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is set opposite to the placer's look direction, so the table's front faces the
        // player who placed it.
        return this.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, context.getHorizontalDirection().getOpposite());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CoffeeTableBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (interactive && world.getBlockEntity(pos) instanceof CoffeeTableBlockEntity table) {
            // Only the main hand is read; an item held only in the off hand is never placed.
            ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
            // The hit point is in world coordinates. Subtracting the block position gives 0..1
            // within the block, e.g. a hit at x=10.7 on block x=10 gives localX=0.7.
            double localX = hit.getLocation().x - pos.getX();
            double localZ = hit.getLocation().z - pos.getZ();
            // Map the hit quadrant to the clicked tabletop slot
            int clickedQuadrantSlot = (localX < 0.5 ? 0 : 1) + (localZ < 0.5 ? 0 : 2);

            // Slot layout: x<0.5 adds 0, otherwise 1; z<0.5 adds 0, otherwise 2. So localX=0.7,
            // localZ=0.2 gives slot 1, and localX=0.3, localZ=0.8 gives slot 2. Slots follow world
            // X/Z, not facing.
            if (!held.isEmpty()) {
                if (table.getItem(clickedQuadrantSlot).isEmpty()) {
                    // Only the server changes the table and the player's stack. The client still
                    // returns SUCCESS so both sides agree the click was used.
                    if (!world.isClientSide()) {
                        // split(1) takes exactly one item off the held stack, so each click places
                        // a single item.
                        table.setItem(clickedQuadrantSlot, held.split(1));
                    }
                    return InteractionResult.SUCCESS;
                } else {
                    // Place items into the first available slot if clicked quadrant is full
                    for (int i = 0; i < table.getContainerSize(); i++) {
                        if (table.getItem(i).isEmpty()) {
                            if (!world.isClientSide()) {
                                table.setItem(i, held.split(1));
                            }
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            } else {
                ItemStack clicked = table.getItem(clickedQuadrantSlot);
                if (!clicked.isEmpty()) {
                    if (!world.isClientSide()) {
                        // The slot's stack goes to the player first and the slot is cleared
                        // afterwards, in that order, so the items leave the table only after being
                        // handed over.
                        player.getInventory().placeItemBackInInventory(clicked);
                        table.setItem(clickedQuadrantSlot, ItemStack.EMPTY);
                    }
                    return InteractionResult.SUCCESS;
                } else {
                    // Take items from the last occupied slot if clicked quadrant is empty
                    for (int i = table.getContainerSize() - 1; i >= 0; i--) {
                        ItemStack indexStack = table.getItem(i);
                        if (!indexStack.isEmpty()) {
                            if (!world.isClientSide()) {
                                // Same hand-over-then-clear order as for the clicked slot, applied
                                // to the highest-numbered filled slot.
                                player.getInventory().placeItemBackInInventory(indexStack);
                                table.setItem(i, ItemStack.EMPTY);
                            }
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }
        }
        // Reached on a plain table, when there is no table block entity, when an item is held but
        // all slots are full, or when the hand is empty and all slots are empty.
        return InteractionResult.PASS;
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // The block entity dropped every slot as the world removed it. Once the position holds a
        // different block, neighbours that read its output signal are updated; a change of state
        // on the same block, such as facing, keeps the items.
        if (!state.is(world.getBlockState(pos).getBlock())) {
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }
}
