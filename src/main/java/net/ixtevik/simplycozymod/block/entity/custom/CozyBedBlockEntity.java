/*
 * Holds a cozy bed's type name, which is `"salmon"` unless the three-argument constructor or saved
 * data supplies another. The value is saved and loaded under `"BedType"`, and it is also sent to
 * clients in the block entity update data, so client-side code can read it through `getBedType`.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CozyBedBlockEntity extends BlockEntity {

    private String bedType = "salmon"; // default

    public CozyBedBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COZY_BED_ENTITY, pos, state);
    }

    public CozyBedBlockEntity(BlockPos pos, BlockState state, String bedType) {
        super(ModBlockEntities.COZY_BED_ENTITY, pos, state);
        this.bedType = bedType;
    }

    @Override
    protected void loadAdditional(ValueInput readView) {
        super.loadAdditional(readView);
        // Saved data without the key falls back to the same `"salmon"` default as the field.
        this.bedType = readView.getStringOr("BedType", "salmon");
    }

    @Override
    protected void saveAdditional(ValueOutput writeView) {
        super.saveAdditional(writeView);
        writeView.putString("BedType", bedType);
    }

    public String getBedType() {
        return bedType;
    }

    // Client sync
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from `getUpdateTag`, so clients receive only the bed type.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registryLookup) {
        // Only the bed type is written, so any other saved data stays server-side.
        CompoundTag tag = new CompoundTag();
        tag.putString("BedType", bedType);
        return tag;
    }
}
