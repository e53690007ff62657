// Stand-in for the game: which side predicts an item hand-over (the stand-in only acts on the server).
package net.minecraft.util;

public enum Prediction {
    SERVER_ONLY
}
