// Stand-in for the game: gives the target block's state with the properties copied from a source state (e.g. a log's axis onto its stripped form).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CopyPropertiesProvider {
    private final Block block;

    public CopyPropertiesProvider(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** The target block's default state with every property the source also has set to the source's value. */
    public BlockState getState(BlockState source) {
        BlockState result = block.defaultBlockState();
        for (Property<?> property : source.getProperties()) {
            if (result.hasProperty(property)) {
                result = copy(source, result, property);
            }
        }
        return result;
    }

    private static <T extends Comparable<T>> BlockState copy(BlockState from, BlockState to, Property<T> property) {
        return to.setValue(property, from.getValue(property));
    }
}
