package net.ixtevik.simplycozymod.block.entity.custom;

import java.util.HashSet;
import java.util.Set;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * A speaker tuned to a channel number. It plays whatever a mixer with the same number plays, and
 * opens SpeakerScreenHandler as its menu.
 */
public class SpeakerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Live client-side speakers, joined in setLevel and left in setRemoved. Mp3SpatialManager
     * walks this set to find a speaker in range of each playing channel.
     */
    public static final Set<SpeakerBlockEntity> CLIENT_SPEAKERS = new HashSet<>();
    private int number = 1;

    public SpeakerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPEAKER_ENTITY, pos, state);
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        if (level != null && level.isClientSide()) {
            CLIENT_SPEAKERS.add(this);
        }
    }

    @Override
    public void setRemoved() {
        if (level != null && level.isClientSide()) {
            CLIENT_SPEAKERS.remove(this);
        }
        super.setRemoved();
    }

    public int getNumber() { return number; }

    public void setNumber(int number) {
        // Clamped to 0..999, the range the speaker screen accepts.
        this.number = Math.max(0, Math.min(999, number));
        setChanged();
        // On the server, a block update carries the new number to clients.
        if (level != null && !level.isClientSide())
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putInt("number", number);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        number = data.getIntOr("number", 1);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        tag.putInt("number", number);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.speaker");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new SpeakerScreenHandler(syncId, playerInventory, this.worldPosition);
    }
}
