// Stand-in for the game: an item stack lying in the level; players walking over it pick it up.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends net.minecraft.world.entity.Entity {
    public static final int LIFETIME = 6000;

    private ItemStack item = ItemStack.EMPTY;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityTypes.ITEM, level);
        setPos(x, y, z);
        this.item = stack;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack stack) {
        this.item = stack;
    }

    public int getAge() {
        return age;
    }

    public void setPickUpDelay(int ticks) {
        this.pickupDelay = ticks;
    }

    public void setDefaultPickUpDelay() {
        setPickUpDelay(10);
    }

    public boolean hasPickUpDelay() {
        return pickupDelay > 0;
    }

    @Override
    public void tick() {
        super.tick();
        // Any positive delay counts down here, including 32767, which the game treats as a delay
        // that never ends.
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        age++;
        if (item.isEmpty() || age >= LIFETIME) {
            discard();
            return;
        }
        if (!level().isClientSide() && pickupDelay == 0) {
            // Pickup runs from the item's tick here; in the game the player's tick touches nearby
            // items.
            for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1.0))) {
                playerTouch(player);
                if (isRemoved()) {
                    return;
                }
            }
        }
    }

    /** A player touching the item takes what fits into the inventory. */
    public void playerTouch(Player player) {
        if (level().isClientSide() || pickupDelay > 0 || item.isEmpty()) {
            return;
        }
        player.getInventory().add(item);
        if (item.isEmpty()) {
            discard();
        }
    }
}
