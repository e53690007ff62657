package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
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

/**
 * Block with a ticking entity that holds items. The state carries FACING and a FILLED flag that
 * starts false.
 */
public class MapleSpileBlock extends class_2237 implements class_2343 {
    public static final class_2769<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 FILLED = class_2746.method_11825("filled");

    public static final MapCodec<MapleSpileBlock> CODEC = method_54094(MapleSpileBlock::new);

    /**
     * Each shape is a 4 x 5 x 6 pixel box against the face opposite FACING. For example, NORTH
     * spans z 10 to 16, on the south face.
     */
    private static final class_265 SHAPE_NORTH = class_2248.method_9541(6.0, 3.0, 10.0, 10.0, 8.0, 16.0);
    private static final class_265 SHAPE_SOUTH = class_2248.method_9541(6.0, 3.0, 0.0,  10.0, 8.0, 6.0);
    private static final class_265 SHAPE_EAST  = class_2248.method_9541(10.0, 3.0, 6.0, 16.0, 8.0, 10.0);
    private static final class_265 SHAPE_WEST  = class_2248.method_9541(0.0, 3.0, 6.0,  6.0, 8.0, 10.0);

    public MapleSpileBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(FILLED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING points back toward the placer, so the spile body sits on the side away from them.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Renders the block through its model.
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, FILLED);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MapleSpileEntity(pos, state);
    }

    /**
     * Items are scattered only when the block is really removed, not when a piston moves it.
     * Comparators nearby are then updated, since the contents are gone.
     */
    @Override
    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        if (!moved) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof MapleSpileEntity) {
                class_1264.method_5451(world, pos, (MapleSpileEntity) blockEntity);
                world.method_8455(pos, this);
            }
        }
        super.method_66388(state, world, pos, moved);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen opens only on the server, but both sides return success so the click counts
        // as handled.
        if (!world.field_9236) {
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
        // The ticker is returned only when type matches MAPLE_SPILE_ENTITY, which is why the cast
        // to MapleSpileEntity holds.
        return method_31618(type, ModBlockEntities.MAPLE_SPILE_ENTITY,
                (w, pos, s, be) -> MapleSpileEntity.tick(w, pos, s, (MapleSpileEntity) be));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForFacing(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForFacing(state.method_11654(FACING));
    }

    private static class_265 getShapeForFacing(class_2350 facing) {
        return switch (facing) {
            case field_11043 -> SHAPE_NORTH;
            case field_11035 -> SHAPE_SOUTH;
            case field_11034  -> SHAPE_EAST;
            case field_11039  -> SHAPE_WEST;
            // default is never reached, because FACING holds only horizontal values.
            default    -> SHAPE_NORTH;
        };
    }
}
