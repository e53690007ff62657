// Stand-in for the game: a sign of a wood type, with the built-in sign block entity (its text is not kept).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class StandingSignBlock extends BaseEntityBlock {
    /**
     * Decoding always gives an oak sign; the game's codec reads the wood type.
     */
    public static final MapCodec<StandingSignBlock> CODEC = simpleCodec(p -> new StandingSignBlock(WoodType.OAK, p));
    private final WoodType type;

    public StandingSignBlock(WoodType type, BlockBehaviour.Properties properties) {
        super(properties);
        this.type = type;
    }

    public WoodType type() { return type; }

    @Override
    protected MapCodec<? extends StandingSignBlock> codec() { return CODEC; }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return BlockEntityTypes.SIGN.create(pos, state);
    }
}
