// Stand-in for the game: a family of doors, trapdoors, buttons and pressure plates (by name).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record BlockSetType(String name, boolean canOpenByHand, SoundType soundType) {
    public static final BlockSetType OAK = new BlockSetType("oak");

    public BlockSetType(String name) {
        this(name, true, SoundType.WOOD);
    }
}
