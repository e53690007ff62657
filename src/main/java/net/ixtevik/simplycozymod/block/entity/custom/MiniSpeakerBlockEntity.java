package net.ixtevik.simplycozymod.block.entity.custom;

import java.util.HashSet;
import java.util.Set;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.MiniSpeakerScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A mini speaker tuned to a channel number. It plays whatever a mixer with the same number
 * plays, within a shorter range than the full speaker, and opens MiniSpeakerScreenHandler as its
 * menu.
 */
public class MiniSpeakerBlockEntity extends ChannelSpeakerBlockEntity<MiniSpeakerBlockEntity> {

    /**
     * Live client-side speakers, joined in setLevel and left in setRemoved. Mp3SpatialManager
     * walks this set to find a speaker in range of each playing channel.
     */
    public static final Set<MiniSpeakerBlockEntity> CLIENT_SPEAKERS = new HashSet<>();

    public MiniSpeakerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MINI_SPEAKER_ENTITY, pos, state, CLIENT_SPEAKERS);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.mini_speaker");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new MiniSpeakerScreenHandler(syncId, playerInventory, this.worldPosition);
    }
}
