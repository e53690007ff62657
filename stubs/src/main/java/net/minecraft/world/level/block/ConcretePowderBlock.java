// Stand-in for the game: powder that hardens into its concrete block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ConcretePowderBlock extends Block {
    private final BlockState concrete;

    public ConcretePowderBlock(Block concrete, BlockBehaviour.Properties properties) {
        super(properties);
        this.concrete = concrete.defaultBlockState();
    }

    public BlockState getConcrete() { return concrete; }
}
