/*
 * Backs an audio mixer block that holds a channel number (1 to 999), a volume (0 to 150), the
 * current file name and its start time. Each instance joins a static client or server set when
 * given a level and leaves it in setRemoved. On removal, the client clears its Mp3SpatialManager
 * entry, and the server sends every online player a play payload with an empty file name.
 * setNumber and setVolume clamp their input, mark the entity dirty and, on the server, push a
 * block update. The four fields are both persisted and copied into the update tag. As a
 * MenuProvider it opens AudioMixerScreenHandler at its position.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreenHandler;
import net.ixtevik.simplycozymod.util.Mp3SpatialManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class AudioMixerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Shared by all mixers of one side; entries are added in setLevel and removed in setRemoved,
     * and a null level adds nothing.
     */
    public static final Set<AudioMixerBlockEntity> CLIENT_MIXERS = new HashSet<>();
    public static final Set<AudioMixerBlockEntity> SERVER_MIXERS = new HashSet<>();
    private int number = 1;
    private int volume = 100;
    private String currentFileName = "";
    /**
     * Wall-clock milliseconds when the current file was set, or 0 when there is no file.
     */
    private long startTime = 0L;

    public AudioMixerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.AUDIO_MIXER_BE, pos, state);
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);

        if (level != null) {
            if (level.isClientSide()) {
                CLIENT_MIXERS.add(this);
            } else {
                SERVER_MIXERS.add(this);
            }
        }
    }

    @Override
    public void setRemoved() {
        if (level != null) {
            if (level.isClientSide()) {
                // Client-side BE removed
                Mp3SpatialManager.setMixerMp3(number, "", 0L);
                CLIENT_MIXERS.remove(this);
            } else {
                // Server-side BE removed
                if (level.getServer() != null) {
                    for (ServerPlayer serverPlayer : PlayerLookup.all(level.getServer())) {
                        // Goes to every player on the server, not only those nearby, with the
                        // mixer's number and coordinates.
                        ServerPlayNetworking.send(serverPlayer, new AudioMixerNetworking.AudioMixerPlayPayload(getNumber(), "", 0L, worldPosition.getX(), worldPosition.getY(), worldPosition.getZ()));
                    }
                }
                SERVER_MIXERS.remove(this);
            }
        }

        // Runs after the cleanup, which needs level and number still in place.
        super.setRemoved();
    }

    public int getNumber() { return number; }
    public String getCurrentFileName() { return currentFileName; }
    public void setCurrentFileName(String fileName) {
        // Null is stored as "", so this field is never null. For example, setting "song.mp3"
        // stamps startTime with the current time, while null or "" resets it to 0. Only setChanged
        // follows; no block update is sent here.
        this.currentFileName = fileName != null ? fileName : "";
        if (!this.currentFileName.isEmpty()) {
            this.startTime = System.currentTimeMillis();
        } else {
            this.startTime = 0L;
        }
        setChanged();
    }
    public long getStartTime() {
        return startTime;
    }
    public int getVolume() { return volume; }

    public void setVolume(int volume) {
        // Clamped to 0..150, the range of the mixer's slider.
        this.volume = Math.max(0, Math.min(150, volume));
        setChanged();
        // Only the server sends the update. Old and new state are the same, so the update just
        // re-syncs the block entity data to clients.
        if (level != null && !level.isClientSide())
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    public void setNumber(int number) {
        // For example, 0 becomes 1 and 1200 becomes 999.
        this.number = Math.max(1, Math.min(999, number));
        setChanged();
        if (level != null && !level.isClientSide())
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putInt("number", number);
        data.putInt("volume", volume);
        data.putString("currentFileName", currentFileName);
        data.putLong("startTime", startTime);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Fallbacks match the field defaults, so data without these keys loads as a fresh mixer.
        number = data.getIntOr("number", 1);
        volume = data.getIntOr("volume", 100);
        currentFileName = data.getStringOr("currentFileName", "");
        startTime = data.getLongOr("startTime", 0L);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Adds the four fields on top of the base tag so the client copy gets the same values that
        // loadAdditional reads.
        CompoundTag tag = super.getUpdateTag(registries);
        tag.putInt("number", number);
        tag.putInt("volume", volume);
        tag.putString("currentFileName", currentFileName);
        tag.putLong("startTime", startTime);
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.audio_mixer");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu receives only the block position, not this entity.
        return new AudioMixerScreenHandler(syncId, playerInventory, this.worldPosition);
    }
}
