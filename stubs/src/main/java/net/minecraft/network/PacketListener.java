// Stand-in for the game: the side that handles packets.
package net.minecraft.network;

public interface PacketListener {
}
