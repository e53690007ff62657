package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Stores the horizontal placement of the sticks within the block as X and Z offsets. The default
 * of 6 is the midpoint of the range 0 to 12.
 */
public class FragranceSticksBlockEntity extends BlockEntity {

    // Default offset when placed
    private static final int DEFAULT_OFFSET = 6;

    // Offsets, clamped to 0-12
    private int offsetX = DEFAULT_OFFSET;
    private int offsetZ = DEFAULT_OFFSET;

    public FragranceSticksBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FRAGRANCE_STICKS, pos, state);
    }

    /**
     * Save the offset data
     */
    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putInt("offsetX", offsetX);
        data.putInt("offsetZ", offsetZ);
    }

    /**
     * Load the offset data
     */
    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Loaded values are taken exactly as stored. The 0 to 12 range is enforced only by the
        // setters.
        this.offsetX = data.getIntOr("offsetX", DEFAULT_OFFSET);
        this.offsetZ = data.getIntOr("offsetZ", DEFAULT_OFFSET);
    }

    /**
     * Get the X offset (0-12)
     */
    public int getOffsetX() {
        return offsetX;
    }

    /**
     * Get the Z offset (0-12)
     */
    public int getOffsetZ() {
        return offsetZ;
    }

    /**
     * Set the X offset, clamped to 0-12
     */
    public void setOffsetX(int offsetX) {
        // Out-of-range values are clamped, not rejected: 15 becomes 12 and -3 becomes 0.
        this.offsetX = Math.max(0, Math.min(12, offsetX));
    }

    /**
     * Set the Z offset, clamped to 0-12
     */
    public void setOffsetZ(int offsetZ) {
        this.offsetZ = Math.max(0, Math.min(12, offsetZ));
    }


    /**
     * Set both offsets at once
     */
    public void setOffsets(int offsetX, int offsetZ) {
        this.offsetX = Math.max(0, Math.min(12, offsetX));
        this.offsetZ = Math.max(0, Math.min(12, offsetZ));
    }
}
