// Stand-in for the game: a ValueOutput that writes into a CompoundTag.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class TagValueOutput implements ValueOutput {
    private final HolderLookup.Provider lookup;
    private final CompoundTag output;

    TagValueOutput(HolderLookup.Provider lookup, CompoundTag output) {
        this.lookup = lookup;
        this.output = output;
    }

    /**
     * Takes only the holder lookup, where the game's createWithContext also takes a problem
     * reporter as its first argument.
     */
    public static TagValueOutput createWithContext(HolderLookup.Provider lookup) {
        return new TagValueOutput(lookup, new CompoundTag());
    }

    public HolderLookup.Provider lookup() { return lookup; }

    public CompoundTag buildResult() { return output; }

    @Override public void putInt(String key, int value) { output.putInt(key, value); }
    @Override public void putLong(String key, long value) { output.putLong(key, value); }
    @Override public void putFloat(String key, float value) { output.putFloat(key, value); }
    @Override public void putDouble(String key, double value) { output.putDouble(key, value); }
    @Override public void putBoolean(String key, boolean value) { output.putBoolean(key, value); }
    @Override public void putByte(String key, byte value) { output.putByte(key, value); }
    @Override public void putShort(String key, short value) { output.putShort(key, value); }
    @Override public void putString(String key, String value) { output.putString(key, value); }

    @Override public ValueOutput child(String key) {
        CompoundTag child = new CompoundTag();
        output.put(key, child);
        return new TagValueOutput(lookup, child);
    }

    @Override public ValueOutputList childrenList(String key) {
        ListTag list = new ListTag();
        output.put(key, list);
        return new ValueOutputList() {
            @Override public ValueOutput addChild() {
                CompoundTag child = new CompoundTag();
                list.add(child);
                return new TagValueOutput(lookup, child);
            }
            @Override public void discardLast() { list.remove(list.size() - 1); }
            @Override public boolean isEmpty() { return list.isEmpty(); }
        };
    }

    @Override public void discard(String key) { output.remove(key); }
    @Override public boolean isEmpty() { return output.isEmpty(); }
}
