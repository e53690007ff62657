// Stand-in for the game: writes the saved data of one object.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putInt(String key, int value);
    void putLong(String key, long value);
    void putFloat(String key, float value);
    void putDouble(String key, double value);
    void putBoolean(String key, boolean value);
    void putByte(String key, byte value);
    void putShort(String key, short value);
    void putString(String key, String value);

    /** A nested output under the key. */
    ValueOutput child(String key);

    /** A list of nested outputs under the key. */
    ValueOutputList childrenList(String key);

    void discard(String key);

    boolean isEmpty();

    interface ValueOutputList {
        ValueOutput addChild();
        void discardLast();
        boolean isEmpty();
    }
}
