// Stand-in for DataFixerUpper: turns values into a serialized form (through DynamicOps) and back.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    Codec<String> STRING = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<String> read(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, String value) {
            return ops.createString(value);
        }
    };
    Codec<Boolean> BOOL = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, Boolean value) {
            return ops.createBoolean(value);
        }
    };
    Codec<Integer> INT = PrimitiveCodec.NUMBER.xmap(Number::intValue, i -> i);
    Codec<Long> LONG = PrimitiveCodec.NUMBER.xmap(Number::longValue, l -> l);
    Codec<Float> FLOAT = PrimitiveCodec.NUMBER.xmap(Number::floatValue, f -> f);
    Codec<Double> DOUBLE = PrimitiveCodec.NUMBER.xmap(Number::doubleValue, d -> d);

    static <A> Codec<A> unit(A value) {
        return MapCodec.unit(value).codec();
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
                                  Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(a -> to.apply(a).map(s -> (S) s));
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
                return from.apply(input).flatMap(a -> self.encodeStart(ops, (A) a));
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to,
                                      Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default Codec<A> validate(Function<A, DataResult<A>> check) {
        return flatXmap(check, check);
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getList(input).flatMap(items -> {
                    List<A> out = new ArrayList<>();
                    for (T item : items) {
                        DataResult<A> one = self.parse(ops, item);
                        // The first failing element ends decoding with no partial list, while
                        // DataFixerUpper's list codec goes through every element and keeps those
                        // that decoded as a partial result.
                        if (one.isError()) return DataResult.error(() -> one.errorMessage().orElse(""));
                        out.add(one.getOrThrow());
                    }
                    return DataResult.success(out);
                });
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
                List<T> out = new ArrayList<>();
                for (A a : input) {
                    DataResult<T> one = self.encodeStart(ops, a);
                    if (one.isError()) return one;
                    out.add(one.getOrThrow());
                }
                return DataResult.success(ops.createList(out));
            }
        };
    }

    /** A list of minSize to maxSize elements. */
    default Codec<List<A>> listOf(int minSize, int maxSize) {
        return listOf().validate(list -> list.size() >= minSize && list.size() <= maxSize ? DataResult.success(list)
                : DataResult.error(() -> "List must have between " + minSize + " and " + maxSize + " elements, found " + list.size()));
    }

    /** This codec's value stored under one field of a map. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.error(() -> "No key " + name + " in " + input.keySet());
                DataResult<A> result = self.parse(ops, value);
                return result.isError() ? DataResult.error(() -> name + ": " + result.errorMessage().orElse("")) : result;
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
                return self.encodeStart(ops, input).map(t -> {
                    prefix.put(name, t);
                    return prefix;
                });
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.success(Optional.empty());
                return self.parse(ops, value).map(Optional::of);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> prefix) {
                if (input.isEmpty()) return DataResult.success(prefix);
                return self.encodeStart(ops, input.get()).map(t -> {
                    prefix.put(name, t);
                    return prefix;
                });
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue),
                a -> a.equals(defaultValue) ? Optional.empty() : Optional.of(a));
    }

    /** A map codec whose "typeKey" field, read with this codec, chooses the map codec for the rest. */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> self = this;
        return new MapCodec<E>() {
            @Override
            public <T> DataResult<E> decode(DynamicOps<T> ops, Map<String, T> input) {
                T typeValue = input.get(typeKey);
                if (typeValue == null) return DataResult.error(() -> "No key " + typeKey + " in " + input.keySet());
                return self.parse(ops, typeValue).flatMap(a -> codec.apply(a).decode(ops, input).map(e -> (E) e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<Map<String, T>> encode(E input, DynamicOps<T> ops, Map<String, T> prefix) {
                A a = type.apply(input);
                return self.encodeStart(ops, a).flatMap(t -> {
                    prefix.put(typeKey, t);
                    return ((MapCodec<E>) codec.apply(a)).encode(input, ops, prefix);
                });
            }
        }.codec();
    }
}
