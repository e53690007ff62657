package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeMachineEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class CoffeeMachineBlock extends class_2237 implements class_2343 {

    /**
     * This reuses the shared horizontal facing property, so placement and the shape methods read
     * the same key.
     */
    public static final class_2769<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 HAS_CUP = class_2746.method_11825("has_cup");
    public static final class_2746 BREWING = class_2746.method_11825("brewing");
    public static final class_2746 HAS_OUTPUT = class_2746.method_11825("has_output");

    public static final MapCodec<CoffeeMachineBlock> CODEC = method_54094(CoffeeMachineBlock::new);

    // Oriented hitboxes for north/south and east/west facing
    private static final class_265 NORTH_SOUTH_SHAPE = class_2248.method_9541(2, 0, 2, 14, 13, 14);
    private static final class_265 EAST_WEST_SHAPE = class_2248.method_9541(2, 0, 1, 15, 13, 11);

    public CoffeeMachineBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new machine starts with no cup, not brewing and with no output. Placement only sets
        // FACING.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HAS_CUP, false)
                .method_11657(BREWING, false)
                .method_11657(HAS_OUTPUT, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HAS_CUP, BREWING, HAS_OUTPUT);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CoffeeMachineEntity(pos, state);
    }

    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        // Contents drop only when the block is removed in place. A moved block scatters nothing.
        if (!moved) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CoffeeMachineEntity) {
                class_1264.method_5451(world, pos, (CoffeeMachineEntity) blockEntity);
                // Comparators are re-read after the inventory has been scattered, so they see it
                // empty.
                world.method_8455(pos, this);
            }
        }
        super.method_66388(state, world, pos, moved);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // All handling is server-side. The client answers field_5812 whatever the player holds.
        if (!world.field_9236) {
            // Handle cup placement with empty cup
            if (player.method_6047().method_7909() == ModItems.EMPTY_CUP) {
                // If a cup is already present, an empty cup in hand neither inserts a cup nor
                // opens the GUI.
                if (!state.method_11654(HAS_CUP)) {
                    // Consume the cup from player's hand
                    if (!player.method_68878()) {
                        // Players for whom method_68878 is true keep their cup.
                        player.method_6047().method_7934(1);
                    }

                    // Place the cup in the machine using the block entity
                    class_2586 blockEntity = world.method_8321(pos);
                    if (blockEntity instanceof CoffeeMachineEntity machine) {
                        // Both the block entity flag and the HAS_CUP state are set. Keep them in
                        // step when changing either one.
                        machine.setCupPresent(true);
                    }

                    // Update state
                    world.method_8652(pos, state.method_11657(HAS_CUP, true), 3);

                    return class_1269.field_5812;
                } else {
                    // Cup already present
                    return class_1269.field_5814;
                }
            }

            // Regular GUI opening for other actions
            class_3908 screenHandlerFactory = state.method_26196(world, pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
            }
        }
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ticking runs only on the server. method_31618 gives null unless the type is
        // COFFEE_MACHINE_ENTITY.
        return world.field_9236 ? null : method_31618(type, ModBlockEntities.COFFEE_MACHINE_ENTITY,
                (worldd, pos, state1, blockEntity) -> blockEntity.tick(worldd, pos, state1));
    }

    // ============ HITBOX OVERRIDES (oriented shape) ============

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        // Both facings on an axis get the same box. EAST_WEST_SHAPE spans Z 1–11 and is not
        // centred, so east and west look identical.
        return facing.method_10166() == class_2350.class_2351.field_11048 ? EAST_WEST_SHAPE : NORTH_SOUTH_SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        // This must make the same choice as the outline shape above.
        return facing.method_10166() == class_2350.class_2351.field_11048 ? EAST_WEST_SHAPE : NORTH_SOUTH_SHAPE;
    }
}
