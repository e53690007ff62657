// Stand-in for the game: a list of values each with a weight, picked at random by weight.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.util.RandomSource;

public final class WeightedList<E> {
    private final List<Weighted<E>> items;
    private final int totalWeight;

    private WeightedList(List<Weighted<E>> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        int sum = 0;
        // The game adds weights with an overflow check and throws when the total passes
        // Integer.MAX_VALUE; this sum just wraps.
        for (Weighted<E> w : items) sum += w.weight();
        this.totalWeight = sum;
    }

    public static <E> WeightedList<E> of() {
        return new WeightedList<>(List.of());
    }

    /** One value with weight 1. */
    public static <E> WeightedList<E> of(E value) {
        return new WeightedList<>(List.of(new Weighted<>(value, 1)));
    }

    public static <E> WeightedList<E> of(List<Weighted<E>> items) {
        return new WeightedList<>(items);
    }

    public static <E> Builder<E> builder() { return new Builder<>(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public List<Weighted<E>> unwrap() { return items; }

    public Optional<E> getRandom(RandomSource random) {
        if (totalWeight <= 0) return Optional.empty();
        int roll = random.nextInt(totalWeight);
        for (Weighted<E> w : items) {
            roll -= w.weight();
            if (roll < 0) return Optional.of(w.value());
        }
        return Optional.empty();
    }

    /**
     * The game's Weighted rejects a negative weight when it is built; this record accepts any int.
     */
    public record Weighted<E>(E value, int weight) {}

    public static final class Builder<E> {
        private final List<Weighted<E>> items = new ArrayList<>();
        public Builder<E> add(E value, int weight) { items.add(new Weighted<>(value, weight)); return this; }
        public Builder<E> add(E value) { return add(value, 1); }
        public WeightedList<E> build() { return new WeightedList<>(items); }
    }
}
