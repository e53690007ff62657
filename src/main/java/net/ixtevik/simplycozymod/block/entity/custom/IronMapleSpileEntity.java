/*
 * Variant of the maple spile that reuses all of MapleSpileEntity's syrup production, inventory and
 * menu, differing only in its block entity type and translated display name.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class IronMapleSpileEntity extends MapleSpileEntity {

    public IronMapleSpileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.IRON_MAPLE_SPILE_ENTITY, pos, state);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.iron_maple_spile");
    }
}
