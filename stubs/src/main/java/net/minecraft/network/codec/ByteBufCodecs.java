// Stand-in for the game: stream codecs for plain values in a netty buffer.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.function.IntFunction;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    StreamCodec<ByteBuf, Long> LONG = StreamCodec.of(ByteBuf::writeLong, ByteBuf::readLong);
    StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    StreamCodec<ByteBuf, Double> DOUBLE = StreamCodec.of(ByteBuf::writeDouble, ByteBuf::readDouble);

    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(
            (buffer, value) -> writeVarLong(buffer, value & 0xFFFFFFFFL),
            buffer -> (int) readVarLong(buffer, 5));

    StreamCodec<ByteBuf, Long> VAR_LONG = StreamCodec.of(ByteBufCodecs::writeVarLong, buffer -> readVarLong(buffer, 10));

    StreamCodec<ByteBuf, byte[]> BYTE_ARRAY = StreamCodec.of(
            (buffer, bytes) -> {
                VAR_INT.encode(buffer, bytes.length);
                buffer.writeBytes(bytes);
            },
            buffer -> {
                // The count is not checked against the readable bytes before the array is made,
                // while the game's codec rejects a length above them.
                byte[] bytes = new byte[readCount(buffer)];
                buffer.readBytes(bytes);
                return bytes;
            });

    /**
     * Has no length limit, while the game's STRING_UTF8 rejects strings longer than 32767
     * characters.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = BYTE_ARRAY.map(
            bytes -> new String(bytes, StandardCharsets.UTF_8),
            string -> string.getBytes(StandardCharsets.UTF_8));

    static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(
            IntFunction<C> factory, StreamCodec<? super B, V> codec) {
        return StreamCodec.of(
                (buffer, values) -> {
                    VAR_INT.encode(buffer, values.size());
                    for (V value : values) codec.encode(buffer, value);
                },
                buffer -> {
                    int count = readCount(buffer);
                    C values = factory.apply(count);
                    for (int i = 0; i < count; i++) values.add(codec.decode(buffer));
                    return values;
                });
    }

    static <B extends ByteBuf, V> StreamCodec<B, List<V>> list(StreamCodec<? super B, V> codec) {
        return ByteBufCodecs.<B, V, List<V>>collection(java.util.ArrayList::new, codec);
    }

    private static int readCount(ByteBuf buffer) {
        int count = VAR_INT.decode(buffer);
        if (count < 0) {
            throw new IllegalStateException("Bad element count " + count);
        }
        return count;
    }

    private static void writeVarLong(ByteBuf buffer, long value) {
        while ((value & ~0x7FL) != 0) {
            buffer.writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.writeByte((int) value);
    }

    private static long readVarLong(ByteBuf buffer, int maxBytes) {
        long value = 0;
        for (int i = 0; ; i++) {
            if (i >= maxBytes) throw new IllegalStateException("VarInt too big");
            byte b = buffer.readByte();
            value |= (long) (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) return value;
        }
    }
}
