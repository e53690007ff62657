/*
 * Each speaker kind passes its own set to the constructor, and every instance joins that set once
 * it gets a client-side level and leaves it in setRemoved. That keeps the set holding the client's
 * loaded speakers. The channel number travels three ways: saveAdditional and loadAdditional for
 * storage, getUpdateTag and getUpdatePacket for clients, and setNumber, which clamps it, marks the
 * entity changed and, on the server, sends a block update.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * The part the speaker and the mini speaker share: a channel number, saved and synced to clients,
 * and membership of the speaker kind's own set of live client-side speakers.
 */
public abstract class ChannelSpeakerBlockEntity<S extends ChannelSpeakerBlockEntity<S>> extends BlockEntity implements MenuProvider {
    /**
     * Shared by every speaker of one kind, and only client-side instances are ever added to it.
     */
    private final Set<S> clientSpeakers;
    /**
     * Starts at 1, the same value loadAdditional falls back to when the key is missing.
     */
    private int number = 1;

    protected ChannelSpeakerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, Set<S> clientSpeakers) {
        super(type, pos, state);
        this.clientSpeakers = clientSpeakers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        if (level != null && level.isClientSide()) {
            // The cast holds only if each subclass names itself as S.
            clientSpeakers.add((S) this);
        }
    }

    @Override
    public void setRemoved() {
        if (level != null && level.isClientSide()) {
            // Without this, an unloaded speaker would stay in the shared set.
            clientSpeakers.remove(this);
        }
        super.setRemoved();
    }

    public int getNumber() { return number; }

    public void setNumber(int number) {
        // Clamped to 0..999, the range the speaker screens accept.
        this.number = Math.max(0, Math.min(999, number));
        // For example, 1500 is stored as 999 and -3 as 0.
        setChanged();
        // On the server, a block update carries the new number to clients.
        if (level != null && !level.isClientSide())
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putInt("number", number);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // A missing key loads as channel 1, not 0.
        number = data.getIntOr("number", 1);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // The number goes into the update tag, so clients receive it along with the base data.
        tag.putInt("number", number);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // create(this) builds the packet from getUpdateTag, so block updates such as the one
        // setNumber sends carry the number to clients.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
