// Stand-in for the game: a wood kind, used by signs and fence gates.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, BlockSetType setType, SoundType soundType) {
    public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);

    public WoodType(String name, BlockSetType setType) {
        this(name, setType, SoundType.WOOD);
    }
}
