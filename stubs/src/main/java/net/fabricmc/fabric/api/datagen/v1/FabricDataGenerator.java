// Stand-in for the mod loader API: the data generator handed to datagen entrypoints (adds no providers here).
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
