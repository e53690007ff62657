// Stand-in for the game: a set of villager trades loaded from data (only its key is used).
package net.minecraft.world.item.trading;

public interface TradeSet {
}
