// Stand-in for the game: where problems met while reading saved data are told.
package net.minecraft.util;

public interface ProblemReporter {
    /** Tells no one. */
    ProblemReporter DISCARDING = new ProblemReporter() { };
}
