package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * A placeable cup with a block entity. The entity holds the data copied into the dropped or picked
 * item, and it ticks only on the server.
 */
public class ACupOfCoffeeBlock extends class_2237 {

    public static final MapCodec<ACupOfCoffeeBlock> CODEC =
            method_54094(ACupOfCoffeeBlock::new);

    public static final class_2769<class_2350> FACING =
            class_2741.field_12481;

    /**
     * Footprint in block units: L is 7/16 along the facing axis, W is 6/16 across it, and H is
     * 5/16 tall. The north box is centred at x 7.5/16 and z 8/16, so it is off-centre in x.
     */
    private static final double L = 0.4375;
    private static final double W = 0.375;
    private static final double H = 0.3125;
    private static final double CX_NORTH = 7.5/16.0;
    private static final double CZ_NORTH = 8.0/16.0;

    private static final class_265 SHAPE_NORTH =
            class_259.method_1081((float) (CX_NORTH - (W/2)), 0.0, (float) (CZ_NORTH - (L/2)), (float) (CX_NORTH + (W/2)), H, (float) (CZ_NORTH + (L/2)));
    /**
     * South is north mirrored through the block centre. It spans x 5.5/16 to 11.5/16 instead of
     * 4.5/16 to 10.5/16, while z stays 4.5/16 to 11.5/16.
     */
    private static final class_265 SHAPE_SOUTH =
            class_259.method_1081((float) (1 - (CX_NORTH + (W/2))), 0.0, (float) (1 - (CZ_NORTH + (L/2))), (float) (1 - (CX_NORTH - (W/2))), H, (float) (1 - (CZ_NORTH - (L/2))));
    /**
     * East and west swap the axes. East spans x 4.5/16 to 11.5/16 and z 5.5/16 to 11.5/16. West
     * spans x 4.5/16 to 11.5/16 and z 4.5/16 to 10.5/16.
     */
    private static final class_265 SHAPE_EAST =
            class_259.method_1081((float) (1 - (CZ_NORTH + (L/2))), 0.0, (float) (1 - (CX_NORTH + (W/2))), (float) (1 - (CZ_NORTH - (L/2))), H, (float) (1 - (CX_NORTH - (W/2))));
    private static final class_265 SHAPE_WEST =
            class_259.method_1081((float) (CZ_NORTH - (L/2)), 0.0, (float) (CX_NORTH - (W/2)), (float) (CZ_NORTH + (L/2)), H, (float) (CX_NORTH + (W/2)));


    public ACupOfCoffeeBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default facing is north. Placement replaces it with ctx.method_8042().
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation changes only FACING. Mirroring is turned into a rotation of the current facing
        // and goes through this same method.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return this.method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ACupOfCoffeeBlockEntity(pos, state);
    }

    @Override
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        class_265 base;
        // Any facing other than the four horizontal ones falls back to the north box.
        switch (state.method_11654(FACING)) {
            case field_11043 -> base = SHAPE_NORTH;
            case field_11035 -> base = SHAPE_SOUTH;
            case field_11034 -> base = SHAPE_EAST;
            case field_11039 -> base = SHAPE_WEST;
            default -> base = SHAPE_NORTH;
        }
        // The box is moved by the offset the state applies at this position, so outline and
        // collision move with it.
        class_243 off = state.method_26226(pos);
        return base.method_1096(off.field_1352, off.field_1351, off.field_1350);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision uses the same offset box as the outline.
        return method_9530(state, world, pos, context);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Only the block directly below is checked, on its field_11036 face. The cup's facing
        // plays no part.
        return world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036);
    }

    @Override
    protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return super.method_9592(state, world, pos, type, data);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 be, class_1799 tool) {
        super.method_9556(world, player, pos, state, be, tool);
        // The drop happens only on the server, at the block centre, and only while the entity is
        // still a cup, so its data travels with the item. Without that entity nothing is dropped
        // here.
        if (!world.field_9236 && be instanceof ACupOfCoffeeBlockEntity cup) {
            class_1799 stack = cup.createStackForDrop();
            class_1264.method_5449(world,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    stack);
        }
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        // Picking returns the cup's data-bearing stack. If the block entity is missing, it falls
        // back to the parent's stack.
        class_2586 be = world.method_8321(pos);
        if (be instanceof ACupOfCoffeeBlockEntity cup) {
            return cup.createStackForDrop();
        }
        return super.method_9574(world, pos, state, includeData);
    }

    public class_4970.class_2250 getOffsetType() {
        return class_4970.class_2250.field_10657;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // No ticker is given on the client, so ACupOfCoffeeBlockEntity.tick runs only on the
        // server. The instanceof check skips block entities of any other type.
        if (world.field_9236) return null;
        return (w, p, s, be) -> {
            if (be instanceof ACupOfCoffeeBlockEntity cup) {
                ACupOfCoffeeBlockEntity.tick(w, p, s, cup);
            }
        };
    }
}
