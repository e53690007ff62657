package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3542;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Counter with a block entity and a ticker. Its state holds a facing and the MOUNTED appliance.
 */
public class KitchenCounterBlock extends class_2237 implements class_2343 {
    public static final class_2769<class_2350> FACING = class_2741.field_12481;
    /**
     * Saved values are each constant's method_15434 string, so changing those strings changes how
     * stored states read back.
     */
    public static final class_2754<MountedAppliance> MOUNTED = class_2754.method_11850("mounted",
            MountedAppliance.class);
    public static final MapCodec<KitchenCounterBlock> CODEC = method_54094(KitchenCounterBlock::new);

    public KitchenCounterBlock(class_4970.class_2251 settings) {
        super(settings);
        // New counters face north with nothing mounted.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(MOUNTED, MountedAppliance.NONE));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {

        // Placement sets only FACING. MOUNTED keeps NONE from the default state.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {

        builder.method_11667(FACING, MOUNTED);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {

        return class_2464.field_11458;
    }

    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {

        return new KitchenCounterEntity(pos, state);
    }

    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        // The entity is handled only when the block is not being moved. This step runs before the
        // superclass call, while the entity can still be looked up at pos.
        if (!moved) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof KitchenCounterEntity) {

                class_1264.method_5451(world, pos, (KitchenCounterEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }

        super.method_66388(state, world, pos, moved);
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                   class_3965 hit) {
        // Only the side where field_9236 is false opens a screen. Both sides return field_5812.
        if (!world.field_9236) {
            class_3908 screenHandlerFactory = state.method_26196(world, pos);
            // The factory can be null, and then no screen opens.
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
            }
        }

        return class_1269.field_5812;
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
                                                              class_2591<T> type) {
        // A ticker is returned only when the requested type matches KITCHEN_COUNTER_ENTITY. The
        // lambda forwards to the entity's own tick.
        return method_31618(type, ModBlockEntities.KITCHEN_COUNTER_ENTITY,
                (tickWorld, tickPos, tickState, blockEntity) -> blockEntity.tick(tickWorld, tickPos, tickState));
    }

    /**
     * Each constant's string is its saved name in block states. NONE is the default.
     */
    public enum MountedAppliance implements class_3542 {
        NONE("none"),
        COFFEE_MACHINE("coffee_machine"),
        COFFEE_GRINDER("coffee_grinder"),
        MSC_SHIP("msc_ship");

        private final String name;

        private MountedAppliance(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }
}
