/*
 * Holds the state of one placed coffee cup: ingredient flags, a set of condition flags, a speed
 * level, nutrition, saturation, an optional name and an optional item id. saveAdditional and
 * loadAdditional persist these under fixed keys. createStackForDrop copies the same keys into a
 * dropped item's custom data, so the values can travel with the item. The public setters call
 * setChanged so the new value is saved. getUpdateTag and getUpdatePacket send the full saved data
 * to clients.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class ACupOfCoffeeBlockEntity extends BlockEntity {

    /**
     * Ingredient flags; they are only written by loadAdditional, so they change only through
     * loaded data.
     */
    private boolean sugar = false;
    private boolean milk = false;
    private boolean maple = false;

    private boolean wet = false;

    private boolean wetSandy = false;

    private boolean snowy = false;


    private boolean toxic = false;


    private boolean windstruck = false;


    private boolean sunburned = false;


    private boolean friendbound = false;

    private boolean darkness = false;
    private boolean silence = false;

    /**
     * Kept only as plain text: saving uses getString and loading rebuilds a literal component, so
     * styling or translation keys are not kept across a save.
     */
    private Component customName = null;

    /**
     * Stored as the identifier's string form and parsed back with Identifier.parse on load.
     */
    private Identifier placedItemId = null;

    /**
     * Defaults match the fallbacks in loadAdditional, so a fresh cup and one loaded from data
     * without these keys hold the same values.
     */
    private int speedLevel = 0;
    private int nutrition = 0;
    private float saturation = 0.0f;


    public ACupOfCoffeeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.A_CUP_OF_COFFEE_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);

        data.putBoolean("Sugar", sugar);
        data.putBoolean("Milk", milk);
        data.putBoolean("Maple", maple);

        data.putBoolean("Wet", wet);

        data.putBoolean("WetSandy", wetSandy);
        data.putBoolean("Snowy", snowy);
        data.putBoolean("Toxic", toxic);
        data.putBoolean("Windstruck", windstruck);
        data.putBoolean("Sunburned", sunburned);
        data.putBoolean("Friendbound", friendbound);
        data.putBoolean("Darkness", darkness);
        data.putBoolean("Silence", silence);

        data.putInt("SpeedLevel", speedLevel);
        data.putInt("Nutrition", nutrition);
        data.putFloat("Saturation", saturation);

        // A null name or item id writes no key at all, which is what the contains checks in
        // loadAdditional rely on.
        if (customName != null)
            data.putString("CustomName", customName.getString());

        if (placedItemId != null)
            data.putString("PlacedItem", placedItemId.toString());

    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Each key falls back to false, 0 or 0.0f, so data saved before a key existed still loads.
        sugar = data.getBooleanOr("Sugar", false);
        milk = data.getBooleanOr("Milk", false);
        maple = data.getBooleanOr("Maple", false);
        wet = data.getBooleanOr("Wet", false);
        wetSandy = data.getBooleanOr("WetSandy", false);
        snowy = data.getBooleanOr("Snowy", false);
        toxic = data.getBooleanOr("Toxic", false);
        windstruck = data.getBooleanOr("Windstruck", false);
        sunburned = data.getBooleanOr("Sunburned", false);
        friendbound = data.getBooleanOr("Friendbound", false);
        darkness = data.getBooleanOr("Darkness", false);
        silence = data.getBooleanOr("Silence", false);
        speedLevel = data.getIntOr("SpeedLevel", 0);
        nutrition = data.getIntOr("Nutrition", 0);
        saturation = data.getFloatOr("Saturation", 0.0f);

        // When the key is absent, the field is not reset and keeps whatever value it already had.
        if (data.contains("CustomName"))
            customName = net.minecraft.network.chat.Component.literal(
                    data.getStringOr("CustomName", ""));

        if (data.contains("PlacedItem"))
            placedItemId = Identifier.parse(data.getStringOr("PlacedItem", ""));

    }

    /**
     * Builds a one-item stack of the current block and packs every field into a CompoundTag under
     * the same keys saveAdditional uses, plus an "id" entry naming the block entity type.
     */
    public ItemStack createStackForDrop() {
        ItemStack stack = new ItemStack(getBlockState().getBlock());

        // Write all block entity data into the item
        CompoundTag blockEntityTag = new CompoundTag();

        // Block entity id so Minecraft knows what to create when placed
        blockEntityTag.putString("id", "simplycozymod:a_cup_of_coffee_be");

        blockEntityTag.putBoolean("Sugar", sugar);
        blockEntityTag.putBoolean("Milk", milk);
        blockEntityTag.putBoolean("Maple", maple);
        blockEntityTag.putBoolean("Wet", wet);
        blockEntityTag.putBoolean("WetSandy", wetSandy);
        blockEntityTag.putBoolean("Snowy", snowy);
        blockEntityTag.putBoolean("Toxic", toxic);
        blockEntityTag.putBoolean("Windstruck", windstruck);
        blockEntityTag.putBoolean("Sunburned", sunburned);
        blockEntityTag.putBoolean("Friendbound", friendbound);
        blockEntityTag.putBoolean("Darkness", darkness);
        blockEntityTag.putBoolean("Silence", silence);
        blockEntityTag.putInt("SpeedLevel", speedLevel);
        blockEntityTag.putInt("Nutrition", nutrition);
        blockEntityTag.putFloat("Saturation", saturation);

        if (customName != null)
            blockEntityTag.putString("CustomName", customName.getString());

        if (placedItemId != null)
            blockEntityTag.putString("PlacedItem", placedItemId.toString());

        // Replaces any custom data the new stack carried, so the tag built above is the stack's
        // only custom data.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(blockEntityTag));

        return stack;
    }

    public boolean isWet() { return wet; }
    /**
     * Setters only mark the entity dirty; none of them sends a block update, so clients see the
     * change only on a later sync.
     */
    public void setWet(boolean wet) { this.wet = wet; setChanged(); }

    public boolean isWetSandy() { return wetSandy; }
    public void setWetSandy(boolean wetSandy) { this.wetSandy = wetSandy; this.setChanged(); }

    public boolean isSnowy() { return snowy; }
    public void setSnowy(boolean snowy) { this.snowy = snowy; this.setChanged(); }

    public boolean isToxic() { return toxic; }
    public void setToxic(boolean toxic) { this.toxic = toxic; this.setChanged(); }

    public boolean isWindstruck() { return windstruck; }
    public void setWindstruck(boolean windstruck) { this.windstruck = windstruck; this.setChanged(); }

    public boolean isSunburned() { return sunburned; }
    public void setSunburned(boolean sunburned) { this.sunburned = sunburned; this.setChanged(); }

    public boolean isFriendbound() { return friendbound; }
    public void setFriendbound(boolean friendbound) { this.friendbound = friendbound; this.setChanged(); }

    public boolean isDarkness() { return darkness; }

    public boolean isSilence() { return silence; }

    public int getSpeedLevel() { return speedLevel; }
    public void setSpeedLevel(int speedLevel) { this.speedLevel = speedLevel; this.setChanged(); }

    public int getNutrition() { return nutrition; }
    public void setNutrition(int nutrition) { this.nutrition = nutrition; this.setChanged(); }

    public float getSaturation() { return saturation; }
    public void setSaturation(float saturation) { this.saturation = saturation; this.setChanged(); }


    /**
     * Returns null when the cup has no name.
     */
    public Component getDisplayNameText() { return customName; }
    public static void tick(Level world, BlockPos pos, BlockState state, ACupOfCoffeeBlockEntity be) {
    }

    // Sends block entity data to clients when the block is updated
    @Nullable
    @Override
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from this entity, so it carries whatever getUpdateTag returns.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(net.minecraft.core.HolderLookup.Provider registries) {
        // saveWithoutMetadata runs saveAdditional, so clients receive exactly the keys written
        // above.
        return saveWithoutMetadata(registries);
    }
}
