package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.util.StringRepresentable;

/**
 * What the hob's pot shows. The jam values double as the jam type the hob entity saves, under
 * these strings, not the constant names.
 */
public enum PotContents implements StringRepresentable {
    NONE("none"),
    WATER("water"),
    TOMATO_SAUCE("tomato_sauce"),
    RAW_SPAGHETTI("raw_spaghetti"),
    SPAGHETTI("spaghetti"),
    GRAPE_JAM("grape_jam"),
    STRAWBERRY_JAM("strawberry_jam"),
    SWEET_BERRY_JAM("sweet_berry_jam"),
    BLUEBERRY_JAM("blueberry_jam");

    private final String name;

    PotContents(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
