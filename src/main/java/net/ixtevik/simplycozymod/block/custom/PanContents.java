package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.util.StringRepresentable;

/**
 * What the hob's pan shows. These strings, not the constant names, are what getSerializedName
 * exposes.
 */
public enum PanContents implements StringRepresentable {
    NONE("none"),
    RAW_PANCAKE("raw_pancake"),
    COOKED_PANCAKE("cooked_pancake");

    private final String name;

    PanContents(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
