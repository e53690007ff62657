// Stand-in for the game: a shulker box of a colour, with the built-in shulker box block entity.
package net.minecraft.world.level.block;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxBlock extends BaseEntityBlock {
    /**
     * Always decodes to an uncoloured box; the game's codec reads the colour.
     */
    public static final MapCodec<ShulkerBoxBlock> CODEC = simpleCodec(p -> new ShulkerBoxBlock(null, p));
    @Nullable
    private final DyeColor color;

    public ShulkerBoxBlock(@Nullable DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }

    @Nullable
    public DyeColor getColor() { return color; }

    @Override
    protected MapCodec<? extends ShulkerBoxBlock> codec() { return CODEC; }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return BlockEntityTypes.SHULKER_BOX.create(pos, state);
    }
}
