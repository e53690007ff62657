// Stand-in for the game: the boat model and its layer definitions.
package net.minecraft.client.model.object.boat;

import java.util.List;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class BoatModel {
    public static LayerDefinition createBoatModel() {
        return new LayerDefinition(List.of("boat"), 128, 64);
    }

    public static LayerDefinition createChestBoatModel() {
        return new LayerDefinition(List.of("boat", "chest"), 128, 128);
    }
}
