// Stand-in for DataFixerUpper: a codec for one primitive kind (string, number, boolean).
package com.mojang.serialization;

public interface PrimitiveCodec<A> extends Codec<A> {
    /** Any number; Codec.INT, LONG, FLOAT and DOUBLE convert it. */
    PrimitiveCodec<Number> NUMBER = new PrimitiveCodec<>() {
        @Override
        public <T> DataResult<Number> read(DynamicOps<T> ops, T input) {
            return ops.getNumberValue(input);
        }

        @Override
        public <T> T write(DynamicOps<T> ops, Number value) {
            return ops.createNumeric(value);
        }
    };

    <T> DataResult<A> read(DynamicOps<T> ops, T input);

    <T> T write(DynamicOps<T> ops, A value);

    @Override
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return read(ops, input);
    }

    @Override
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return DataResult.success(write(ops, input));
    }
}
