/*
 * Exposes the validBlocks set of a BlockEntityType through Mixin accessors, so other code can read
 * the set or assign a new one.
 */
package net.ixtevik.simplycozymod.mixin;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
    @Accessor("validBlocks")
    Set<Block> simplycozymod$getValidBlocks();

    @Mutable
    @Accessor("validBlocks")
    void simplycozymod$setValidBlocks(Set<Block> validBlocks);
}
