// Stand-in for the game: the built-in block entity types the mod extends (their entities keep no data here).
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.fabricmc.loader.impl.AccessorMixins;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Registers four built-in types whose entities are anonymous subclasses that keep no data, unlike
 * the game's sign, hanging sign, shulker box and shelf entities, which keep text or items.
 */
public final class BlockEntityTypes {
    private BlockEntityTypes() {}

    public static final BlockEntityType<BlockEntity> SIGN = register("sign",
            create((pos, state) -> new BlockEntity(BlockEntityTypes.SIGN, pos, state) {},
                    Set.of(Blocks.OAK_SIGN, Blocks.OAK_WALL_SIGN)));
    public static final BlockEntityType<BlockEntity> HANGING_SIGN = register("hanging_sign",
            create((pos, state) -> new BlockEntity(BlockEntityTypes.HANGING_SIGN, pos, state) {},
                    Set.of(Blocks.OAK_HANGING_SIGN, Blocks.OAK_WALL_HANGING_SIGN)));
    public static final BlockEntityType<BlockEntity> SHULKER_BOX = register("shulker_box",
            create((pos, state) -> new BlockEntity(BlockEntityTypes.SHULKER_BOX, pos, state) {},
                    Set.of(Blocks.SHULKER_BOX)));
    public static final BlockEntityType<BlockEntity> SHELF = register("shelf",
            create((pos, state) -> new BlockEntity(BlockEntityTypes.SHELF, pos, state) {},
                    Set.of(Blocks.OAK_SHELF)));

    /** Created through the loader, which applies the accessor mixins that target BlockEntityType. */
    @SuppressWarnings("unchecked")
    private static BlockEntityType<BlockEntity> create(BlockEntityType.BlockEntitySupplier<BlockEntity> factory, Set<Block> validBlocks) {
        return AccessorMixins.instantiate(BlockEntityType.class, new Class<?>[]{BlockEntityType.BlockEntitySupplier.class, Set.class}, factory, validBlocks);
    }

    private static <T extends BlockEntityType<?>> T register(String name, T type) {
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, name, type);
    }
}
