// Stand-in for the game: reads the saved data of one object.
package net.minecraft.world.level.storage;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;

public interface ValueInput {
    Optional<Integer> getInt(String key);
    Optional<Long> getLong(String key);
    Optional<String> getString(String key);

    int getIntOr(String key, int fallback);
    long getLongOr(String key, long fallback);
    float getFloatOr(String key, float fallback);
    double getDoubleOr(String key, double fallback);
    boolean getBooleanOr(String key, boolean fallback);
    byte getByteOr(String key, byte fallback);
    short getShortOr(String key, short fallback);
    String getStringOr(String key, String fallback);

    boolean contains(String key);

    Optional<ValueInput> child(String key);

    ValueInput childOrEmpty(String key);

    Optional<ValueInputList> childrenList(String key);

    ValueInputList childrenListOrEmpty(String key);

    HolderLookup.Provider lookup();

    interface ValueInputList extends Iterable<ValueInput> {
        boolean isEmpty();
        Stream<ValueInput> stream();
    }
}
