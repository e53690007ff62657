package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.util.StringRepresentable;

/**
 * What grows on a lattice or trellis. These strings, not the constant names, are what
 * getSerializedName exposes, so they are the block-state values.
 */
public enum PlantType implements StringRepresentable {
    NONE("none"),
    GRAPE("grape"),
    HOP("hop");

    private final String name;

    PlantType(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
