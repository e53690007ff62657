package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;

/**
 * Slots 0 and 1 come from the block entity and are added before the 36 player slots, so container
 * indices below the block inventory size address the block.
 */
public class MapleSpileScreenHandler extends class_1703 {
    private final class_1263 inventory;
    public final MapleSpileEntity blockEntity;

    /**
     * The block entity at blockPos must be a MapleSpileEntity, or the casts below throw.
     */
    public MapleSpileScreenHandler(int syncId, class_1661 playerInventory, class_2338 blockPos) {
        super(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, syncId);

        // Pull the entity
        method_17359((class_1263) playerInventory.field_7546.method_37908().method_8321(blockPos), 2);
        this.inventory = (class_1263) playerInventory.field_7546.method_37908().method_8321(blockPos);
        this.blockEntity = (MapleSpileEntity) playerInventory.field_7546.method_37908().method_8321(blockPos);

        setupSlots(playerInventory);
    }

    public MapleSpileScreenHandler(int syncId, class_1661 playerInventory, MapleSpileEntity blockEntity) {
        super(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, syncId);
        method_17359(blockEntity, 2);
        this.inventory = blockEntity;
        this.blockEntity = blockEntity;

        setupSlots(playerInventory);
    }

    private void setupSlots(class_1661 playerInventory) {
        this.method_7621(new class_1735(inventory, 0, 80, 9) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Only stacks matching class_1802.field_8469 may be placed in slot 0.
                return stack.method_31574(class_1802.field_8469);
            }
        });

        this.method_7621(new class_1735(inventory, 1, 80, 46) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Slot 1 refuses every placed stack, so it can only be emptied.
                return false;
            }
        });

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // Block slots move into the player range, searched from the end; player slots move
            // into the block range. A false result from method_7616 ends with an empty stack.
            if (invSlot < this.inventory.method_5439()) {
                if (!this.method_7616(originalStack, this.inventory.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.inventory.method_5439(), false)) {
                return class_1799.field_8037;
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Index l + i * 9 + 9 skips the 9 hotbar indices; e.g. row 1, column 2 is index
                // 20, drawn at (44, 102).
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0–8 sit in one row at y 142, below the three rows at y 84–120.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
