// Stand-in for the game: the data object at a block position; saves to and loads from tags.
package net.minecraft.world.level.block.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Holds type, position, state and level link; saving and loading run only through the
 * loadAdditional and saveAdditional hooks, with none of the data components that the game's block
 * entity also saves and applies.
 */
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level level;
    protected final BlockPos worldPosition;
    protected boolean remove;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos.immutable();
        this.blockState = state;
        // A null type skips the block check here, where the game always checks the state against
        // its type.
        if (type != null && !type.isValid(state)) {
            throw new IllegalStateException("Invalid block entity " + type + " state at " + pos + ", got " + state);
        }
    }

    public BlockEntityType<?> getType() { return type; }

    @Nullable
    public Level getLevel() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public boolean hasLevel() { return level != null; }

    public BlockPos getBlockPos() { return worldPosition; }

    public BlockState getBlockState() { return blockState; }

    public void setBlockState(BlockState state) { this.blockState = state; }

    protected void loadAdditional(ValueInput input) {
    }

    protected void saveAdditional(ValueOutput output) {
    }

    /** Loads the saved fields of this block entity. */
    public final void loadWithComponents(ValueInput input) {
        this.loadAdditional(input);
    }

    public final void loadCustomOnly(ValueInput input) {
        this.loadAdditional(input);
    }

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        TagValueOutput output = TagValueOutput.createWithContext(registries);
        this.saveAdditional(output);
        return output.buildResult();
    }

    /** The saved fields plus the type id and position. */
    public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = saveWithoutMetadata(registries);
        Identifier id = BlockEntityType.getKey(type);
        if (id != null) tag.putString("id", id.toString());
        tag.putInt("x", worldPosition.getX());
        tag.putInt("y", worldPosition.getY());
        tag.putInt("z", worldPosition.getZ());
        return tag;
    }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
        this.loadWithComponents(TagValueInput.create(registries, tag));
    }

    /** Creates the block entity named by the tag's "id" and loads it, or null when the id is unknown. */
    @Nullable
    public static BlockEntity loadStatic(BlockPos pos, BlockState state, CompoundTag tag, HolderLookup.Provider registries) {
        // Nothing thrown while creating or loading is caught here, unlike the game, which logs it
        // and returns null.
        Identifier id = Identifier.tryParse(tag.getStringOr("id", ""));
        if (id == null) return null;
        BlockEntityType<?> type = net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id);
        if (type == null) return null;
        BlockEntity be = type.create(pos, state);
        if (be != null) be.loadWithComponents(TagValueInput.create(registries, tag));
        return be;
    }

    public void setChanged() {
        if (level != null) setChanged(level, worldPosition, blockState);
    }

    protected static void setChanged(Level level, BlockPos pos, BlockState state) {
        // Only the level is told, unlike the game, which also updates comparator output beside a
        // non-air block.
        level.blockEntityChanged(pos);
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return new CompoundTag();
    }

    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return null;
    }

    public boolean isRemoved() { return remove; }

    public void setRemoved() { this.remove = true; }

    public void clearRemoved() { this.remove = false; }

    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
    }

    public boolean triggerEvent(int type, int data) { return false; }
}
