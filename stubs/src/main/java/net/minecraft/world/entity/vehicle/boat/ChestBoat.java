// Stand-in for the game: a boat with a 27-slot chest.
package net.minecraft.world.entity.vehicle.boat;

import java.util.function.Supplier;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ChestBoat extends AbstractBoat {
    /**
     * Contents are not spilled when broken, unlike the game.
     */
    private final SimpleContainer container = new SimpleContainer(27);

    public ChestBoat(EntityType<? extends ChestBoat> type, Level level, Supplier<Item> dropItem) {
        super(type, level, dropItem);
    }

    public SimpleContainer getContainer() {
        return container;
    }
}
