// Stand-in for the game: a number that depends on an enchantment level (a constant, or linear in the level).
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface LevelBasedValue {
    float calculate(int level);

    /** A plain number, or {"base": b, "per_level_above_first": p}. */
    Codec<LevelBasedValue> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<LevelBasedValue> parse(DynamicOps<T> ops, T input) {
            DataResult<Float> number = Codec.FLOAT.parse(ops, input);
            if (number.isSuccess()) {
                return number.map(LevelBasedValue::constant);
            }
            // Anything that is not a number is read as a linear value with no "type" field. The
            // game's codec expects a type such as minecraft:linear and knows more kinds than
            // constant and linear, which fail here.
            return Linear.CODEC.parse(ops, input).map(l -> l);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, LevelBasedValue input) {
            if (input instanceof Constant c) {
                return Codec.FLOAT.encodeStart(ops, c.value());
            }
            if (input instanceof Linear l) {
                return Linear.CODEC.encodeStart(ops, l);
            }
            return DataResult.error(() -> "Unsupported level based value " + input);
        }
    };

    static Constant constant(float value) {
        return new Constant(value);
    }

    static Linear perLevel(float base, float perLevelAboveFirst) {
        return new Linear(base, perLevelAboveFirst);
    }

    static Linear perLevel(float perLevel) {
        return new Linear(perLevel, perLevel);
    }

    record Constant(float value) implements LevelBasedValue {
        @Override
        public float calculate(int level) {
            return value;
        }
    }

    record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {
        public static final Codec<Linear> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.FLOAT.fieldOf("base").forGetter(Linear::base),
                Codec.FLOAT.fieldOf("per_level_above_first").forGetter(Linear::perLevelAboveFirst)
        ).apply(i, Linear::new));

        @Override
        public float calculate(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }
}
