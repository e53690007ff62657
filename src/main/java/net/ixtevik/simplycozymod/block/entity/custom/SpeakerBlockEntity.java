package net.ixtevik.simplycozymod.block.entity.custom;

import java.util.HashSet;
import java.util.Set;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A speaker tuned to a channel number. It plays whatever a mixer with the same number plays, and
 * opens SpeakerScreenHandler as its menu.
 */
public class SpeakerBlockEntity extends ChannelSpeakerBlockEntity<SpeakerBlockEntity> {

    /**
     * Live client-side speakers, joined in setLevel and left in setRemoved. Mp3SpatialManager
     * walks this set to find a speaker in range of each playing channel.
     */
    public static final Set<SpeakerBlockEntity> CLIENT_SPEAKERS = new HashSet<>();

    public SpeakerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPEAKER_ENTITY, pos, state, CLIENT_SPEAKERS);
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
