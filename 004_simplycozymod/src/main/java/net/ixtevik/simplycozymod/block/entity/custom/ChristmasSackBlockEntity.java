/*
 * Backs a five-slot sack container. The slot list is saved and loaded through class_1262 helpers,
 * exposed to ImplementedInventory through getItems, and handed to ChristmasSackScreenHandler when
 * a menu opens. The screen receives no extra opening data, and its title comes from a translation
 * key.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ChristmasSackBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory,
        net.ixtevik.simplycozymod.block.entity.ImplementedInventory {
    /**
     * The list is fixed at five slots, each starting as class_1799.field_8037, and getItems
     * returns this same list, so the inventory interface edits it directly.
     */
    private final class_2371<class_1799> inventory =
            class_2371.method_10213(5, class_1799.field_8037);

    public ChristmasSackBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CHRISTMAS_SACK_ENTITY, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, inventory, registries);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_1262.method_5429(nbt, inventory, registries);
    }

    @Override
    public Object getScreenOpeningData(class_3222 player) {
        // No extra data goes with the screen, and the same constant is returned for every player.
        return class_3902.field_17274;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.simplycozymod.christmas_sack");
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes this entity as the handler's inventory, so slot changes made in the menu land in
        // the list above.
        return new ChristmasSackScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public void method_5431() {
        // Replaces the inherited method without calling super, and it acts only when field_11863
        // is set.
        if (this.field_11863 != null) {
            this.field_11863.method_8524(this.field_11867);
        }
    }
}
