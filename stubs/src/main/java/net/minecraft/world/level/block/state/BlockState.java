// Stand-in for the game: one state of a block; its public methods ask the block.
package net.minecraft.world.level.block.state;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Each state answers by forwarding to its block's hooks or reading its Properties, so all
 * behaviour lives in the block; this class keeps no per-state cache, unlike the game, which caches
 * shapes, light and occlusion for each state.
 */
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block getBlock() { return owner; }

    public boolean is(Block block) { return owner == block; }

    public boolean isAir() { return owner.properties().isAir(); }

    public boolean canBeReplaced() { return owner.properties().isReplaceable() || isAir(); }

    public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }

    public int getLightEmission() { return owner.properties().lightEmission().applyAsInt(this); }

    public SoundType getSoundType() { return owner.getSoundType(this); }

    /**
     * Gives one color for every state of the block, unlike the game, where the color can be chosen
     * per state.
     */
    public MapColor getMapColor(BlockGetter level, BlockPos pos) { return owner.properties().mapColor(); }

    public PushReaction getPistonPushReaction() { return owner.properties().pushReaction(); }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return owner.properties().destroyTime(); }

    public boolean canOcclude() { return owner.properties().canOcclude(); }

    public boolean hasBlockEntity() { return owner instanceof net.minecraft.world.level.block.EntityBlock; }

    public RenderShape getRenderShape() { return owner.getRenderShape(this); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return getShape(level, pos, CollisionContext.empty()); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
        return owner.getShape(this, level, pos, context);
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getCollisionShape(level, pos, CollisionContext.empty()); }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) {
        return owner.getCollisionShape(this, level, pos, context);
    }

    public VoxelShape getInteractionShape(BlockGetter level, BlockPos pos) {
        return owner.getInteractionShape(this, level, pos);
    }

    /** Whether the face is a full square of the block's collision shape. */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
        VoxelShape shape = getCollisionShape(level, pos);
        if (shape.isEmpty()) return false;
        return switch (face) {
            case UP -> covers(shape, 0.999, 1.0, 1);
            case DOWN -> covers(shape, 0.0, 0.001, 1);
            case NORTH -> covers(shape, 0.0, 0.001, 2);
            case SOUTH -> covers(shape, 0.999, 1.0, 2);
            case WEST -> covers(shape, 0.0, 0.001, 0);
            case EAST -> covers(shape, 0.999, 1.0, 0);
        };
    }

    /**
     * Samples an 8 by 8 grid at 1/16, 3/16 … 15/16 across the face, at depth 0.9995 or 0.0005 into
     * the block. The game instead tests the face of the support shape exactly, so gaps that fall
     * between the sample points still count as sturdy here.
     */
    private static boolean covers(VoxelShape shape, double from, double to, int axis) {
        double mid = (from + to) / 2;
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                double a = (i + 0.5) / 8, b = (j + 0.5) / 8;
                boolean in = axis == 1 ? shape.contains(a, mid, b) : axis == 2 ? shape.contains(a, b, mid) : shape.contains(mid, a, b);
                if (!in) return false;
            }
        }
        return true;
    }

    /** The random model offset of this state at a position (no block in the stand-in is offset). */
    public Vec3 getOffset(BlockPos pos) { return Vec3.ZERO; }

    public BlockState rotate(Rotation rotation) { return owner.rotate(this, rotation); }

    public BlockState mirror(Mirror mirror) { return owner.mirror(this, mirror); }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }

    @Nullable
    public MenuProvider getMenuProvider(Level level, BlockPos pos) { return owner.getMenuProvider(this, level, pos); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(this, level, pos, random); }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        owner.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void affectNeighborsAfterRemoval(ServerLevel level, BlockPos pos, boolean movedByPiston) {
        owner.affectNeighborsAfterRemoval(this, level, pos, movedByPiston);
    }

    public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, @Nullable net.minecraft.world.level.redstone.Orientation orientation, boolean movedByPiston) {
        owner.neighborChanged(this, level, pos, neighborBlock, orientation, movedByPiston);
    }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
        return owner.getSignal(this, level, pos, direction);
    }

    public boolean triggerEvent(Level level, BlockPos pos, int type, int data) {
        return owner.triggerEvent(this, level, pos, type, data);
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, boolean includeData) {
        return owner.getCloneItemStack(level, pos, this, includeData);
    }

    public float getShadeBrightness(BlockGetter level, BlockPos pos) { return owner.getShadeBrightness(this, level, pos); }
}
