package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.TrellisEntity;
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
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class TrellisBlock extends class_2237 implements class_2343{

    /// custom : Properties :
    public static final class_2769<class_2350> FACING = class_2741.field_12481;
    /**
     * Stage 10 is the top value, and sneaking use harvests only at exactly 10. Raising the upper
     * bound means changing that check in method_55766 as well.
     */
    public static final class_2758 GROWTH_STAGE = class_2758.method_11867("growth_stage", 0, 10);

    /// : Custom :

    public static final MapCodec<TrellisBlock> CODEC = TrellisBlock.method_54094(TrellisBlock::new);

    /// : Displays :

    private static final class_265 BOTTOM_NORTH = class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 3.0, 15.0);
    /**
     * Units are sixteenths of a block, so a top of 32 makes the upright panel reach one full block
     * above this one.
     */
    private static final class_265 TOP_NORTH = class_2248.method_9541(0.0, 3.0, 0.0, 16.0, 32.0, 1.0);
    private static final class_265 TRELLIS_NORTH = class_259.method_1084(BOTTOM_NORTH, TOP_NORTH);

    /**
     * The base is the same for north and south, and for east and west. Only the thin panel moves
     * to the facing edge.
     */
    private static final class_265 BOTTOM_SOUTH = class_2248.method_9541(0.0, 0.0, 1.0, 16.0, 3.0, 15.0);
    private static final class_265 TOP_SOUTH = class_2248.method_9541(0.0, 3.0, 15.0, 16.0, 32.0, 16.0);
    private static final class_265 TRELLIS_SOUTH = class_259.method_1084(BOTTOM_SOUTH, TOP_SOUTH);

    private static final class_265 BOTTOM_EAST = class_2248.method_9541(1.0, 0.0, 0.0, 15.0, 3.0, 16.0);
    private static final class_265 TOP_EAST = class_2248.method_9541(15.0, 3.0, 0.0, 16.0, 32.0, 16.0);
    private static final class_265 TRELLIS_EAST = class_259.method_1084(BOTTOM_EAST, TOP_EAST);

    private static final class_265 BOTTOM_WEST = class_2248.method_9541(1.0, 0.0, 0.0, 15.0, 3.0, 16.0);
    private static final class_265 TOP_WEST = class_2248.method_9541(0.0, 3.0, 0.0, 1.0, 32.0, 16.0);
    private static final class_265 TRELLIS_WEST = class_259.method_1084(BOTTOM_WEST, TOP_WEST);


    public TrellisBlock(class_4970.class_2251 settings) {
        super(settings);
        // Both properties must be listed in method_9515 before this default state can set them.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043).method_11657(GROWTH_STAGE, 0));

    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder){
        builder.method_11667(FACING, GROWTH_STAGE);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx){
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    private class_265 getShapeForDirection(class_2350 direction) {
        return switch (direction){
            case field_11043 -> TRELLIS_NORTH;
            case field_11035 -> TRELLIS_SOUTH;
            case field_11034 -> TRELLIS_EAST;
            case field_11039 -> TRELLIS_WEST;
            // Any other direction uses the north shape, so the block always has a shape.
            default -> TRELLIS_NORTH;
        };
    }

    /**
     * Outline, collision and the third shape query all return the same facing shape, so what is
     * shown matches what is solid.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForDirection(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForDirection(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        return getShapeForDirection(state.method_11654(FACING));
    }


    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TrellisEntity(pos, state);
    }


    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server acts. The client still returns field_5812 without doing anything.
        if (!world.field_9236){
            // Check if player is sneaking and trellis is fully grown
            if (player.method_5715() && state.method_11654(GROWTH_STAGE) == 10) {
                // Try to harvest grapes
                class_2586 blockEntity = world.method_8321(pos);
                // If the block entity is missing or of another type, nothing is harvested and the
                // code falls through to the screen below.
                if (blockEntity instanceof TrellisEntity trellisEntity) {
                    trellisEntity.harvestGrapes();
                    return class_1269.field_5812;
                }
            }

            class_3908 screenHandlerFactory = state.method_26196(world, pos);

            // A null factory means no screen opens, but the use still returns field_5812.
            if (screenHandlerFactory != null){
                player.method_17355(screenHandlerFactory);
            }
        }
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The lambda casts to TrellisEntity, which relies on this ticker running only for
        // TRELLIS_ENTITY.
        return method_31618(type, ModBlockEntities.TRELLIS_ENTITY, (w, p, s, be) -> TrellisEntity.tick(w, p, s, (TrellisEntity) be));
    }
}
