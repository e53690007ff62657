// Stand-in for the game: a ValueInput that reads from a CompoundTag.
package net.minecraft.world.level.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
    private final HolderLookup.Provider lookup;
    private final CompoundTag input;

    TagValueInput(HolderLookup.Provider lookup, CompoundTag input) {
        this.lookup = lookup;
        this.input = input;
    }

    public static ValueInput create(HolderLookup.Provider lookup, CompoundTag tag) {
        return new TagValueInput(lookup, tag);
    }

    /** The stand-in meets no problems worth telling the reporter. */
    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) {
        return create(lookup, tag);
    }

    @Override public Optional<Integer> getInt(String key) { return input.getInt(key); }
    @Override public Optional<Long> getLong(String key) { return input.getLong(key); }
    @Override public Optional<String> getString(String key) { return input.getString(key); }
    @Override public int getIntOr(String key, int fallback) { return input.getIntOr(key, fallback); }
    @Override public long getLongOr(String key, long fallback) { return input.getLongOr(key, fallback); }
    @Override public float getFloatOr(String key, float fallback) { return input.getFloatOr(key, fallback); }
    @Override public double getDoubleOr(String key, double fallback) { return input.getDoubleOr(key, fallback); }
    @Override public boolean getBooleanOr(String key, boolean fallback) { return input.getBooleanOr(key, fallback); }
    @Override public byte getByteOr(String key, byte fallback) { return input.getByteOr(key, fallback); }
    @Override public short getShortOr(String key, short fallback) { return input.getShortOr(key, fallback); }
    @Override public String getStringOr(String key, String fallback) { return input.getStringOr(key, fallback); }
    @Override public boolean contains(String key) { return input.contains(key); }

    @Override public Optional<ValueInput> child(String key) {
        return input.getCompound(key).map(tag -> new TagValueInput(lookup, tag));
    }

    @Override public ValueInput childOrEmpty(String key) {
        return child(key).orElseGet(() -> new TagValueInput(lookup, new CompoundTag()));
    }

    @Override public Optional<ValueInputList> childrenList(String key) {
        return input.getList(key).map(this::wrap);
    }

    @Override public ValueInputList childrenListOrEmpty(String key) {
        return childrenList(key).orElseGet(() -> wrap(new ListTag()));
    }

    private ValueInputList wrap(ListTag list) {
        List<ValueInput> children = new ArrayList<>();
        // Elements that are not compounds are dropped silently here, where the game reports them,
        // so a list holding only numbers reads as empty.
        for (Tag t : list) t.asCompound().ifPresent(c -> children.add(new TagValueInput(lookup, c)));
        return new ValueInputList() {
            @Override public boolean isEmpty() { return children.isEmpty(); }
            @Override public Stream<ValueInput> stream() { return children.stream(); }
            @Override public Iterator<ValueInput> iterator() { return children.iterator(); }
        };
    }

    @Override public HolderLookup.Provider lookup() { return lookup; }
}
