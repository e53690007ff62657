/*
 * Lists what a deep fryer can hold (empty, oil or water), and each value has a lowercase
 * serialized name for block-state storage.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.util.StringRepresentable;

public enum DeepFryerContents implements StringRepresentable {
    EMPTY("empty"),
    OIL("oil"),
    WATER("water");

    private final String name;

    DeepFryerContents(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
