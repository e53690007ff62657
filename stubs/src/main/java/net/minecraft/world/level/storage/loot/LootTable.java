// Stand-in for the game: a loot table, named by key only (no loot is rolled in the stand-in).
package net.minecraft.world.level.storage.loot;

public final class LootTable {
    private LootTable() {}
}
