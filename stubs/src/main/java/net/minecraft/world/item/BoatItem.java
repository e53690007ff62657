// Stand-in for the game: an item that puts its boat into the level in front of the player.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.level.Level;

public class BoatItem extends Item {
    private final EntityType<? extends AbstractBoat> entityType;

    public BoatItem(EntityType<? extends AbstractBoat> entityType, Item.Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        AbstractBoat boat = entityType.create(level);
        if (boat == null) {
            return InteractionResult.FAIL;
        }
        double yaw = Math.toRadians(player.getYRot());
        // The game puts the boat where the gaze hits a block and passes on a miss; here it always
        // goes two blocks ahead.
        boat.setPos(player.getX() - Math.sin(yaw) * 2.0, player.getY(), player.getZ() + Math.cos(yaw) * 2.0);
        boat.setYRot(player.getYRot());
        if (!level.isClientSide()) {
            level.addFreshEntity(boat);
            stack.consume(1, player);
        }
        return InteractionResult.SUCCESS;
    }
}
