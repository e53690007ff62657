package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.class_1269;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class WoolChairBlock extends class_2248 {
    // Seat position relative to the block's origin
    private static final double SIT_HEIGHT = -0.5625 - 1.125; // 1.6875 blocks down

    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 10.0, 16.0);

    public WoolChairBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Seats are found or spawned only on the server. The client just returns field_5812.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // Check if player is sneaking
        if (player.method_5715()) {
            // Sneaking use skips sitting and returns field_5811.
            return class_1269.field_5811;
        }

        // Check if player is already sitting
        if (player.method_5765()) {
            // A player who is already riding is not moved to a new seat.
            return class_1269.field_5811; // Already sitting, don't sit again
        }

        // Find an empty seat or create one
        class_1531 existingSeat = findOrCreateSeatEntity(world, pos);
        if (existingSeat != null) {
            player.method_5873(existingSeat, true);
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    /**
     * Returns a reusable seat at the chair's sit point, or spawns one. It never returns null.
     */
    private class_1531 findOrCreateSeatEntity(class_1937 world, class_2338 pos) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + SIT_HEIGHT;
        double z = pos.method_10260() + 0.5;

        // Look for existing seat entities in the area that don't have riders
        class_238 area = new class_238(x - 0.5, y - 1.0, z - 0.5, x + 0.5, y + 1.0, z + 0.5);
        // Every entity of this class inside the box is a candidate, not only ones made by this
        // chair.
        var seats = world.method_8390(class_1531.class, area, entity -> true);

        for (class_1531 seat : seats) {
            // Reuse requires method_5767 true and method_5782 false. Otherwise another seat is
            // spawned at the same point.
            if (seat.method_5767() && !seat.method_5782()) {
                return seat; // Found an empty seat entity
            }
        }

        // No empty seat found, create a new one
        class_1531 seat = new class_1531(world, x, y, z);
        seat.method_5648(true);
        seat.method_5875(true);
        seat.method_5803(true);
        seat.method_5880(false);
        seat.method_6033(seat.method_6063());
        world.method_8649(seat);
        return seat;
    }


}
