// Stand-in for the game: the art an equippable item shows when worn (only its key is used).
package net.minecraft.world.item.equipment;

public final class EquipmentAsset {
}
