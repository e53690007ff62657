/*
 * Holds the state of a placed coffee cup: ingredient flags, condition flags, speed, nutrition and
 * saturation values, an optional custom name and an optional item id. method_11007 writes every
 * field under fixed string keys, and method_11014 reads the same keys back, so the two must change
 * together. createStackForDrop builds an item stack that carries a copy of that key layout plus an
 * "id" entry, so the values travel with the dropped stack. The setters change one field and then
 * call method_5431, while method_38235 and method_16887 carry this data to clients.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class ACupOfCoffeeBlockEntity extends class_2586 {
    /**
     * Sugar, milk and maple have no setters or getters here, so within this class they change only
     * when method_11014 loads them.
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
    /**
     * Like the ingredient flags, darkness and silence are assigned only in method_11014 within
     * this class; they have getters but no setters.
     */
    private boolean darkness = false;
    private boolean silence = false;

    /**
     * Both stay null until a load finds the matching key, and createStackForDrop and method_11007
     * leave a null value out of the tag entirely.
     */
    private class_2561 customName = null;
    private class_2960 placedItemId = null;

    /**
     * No range checks are made, so the setters store any value they are given, including negative
     * ones.
     */
    private int speedLevel = 0;
    private int nutrition = 0;
    private float saturation = 0.0F;

    public ACupOfCoffeeBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.A_CUP_OF_COFFEE_BLOCK_ENTITY, pos, state);
    }

    public class_1799 createStackForDrop() {
        // The stack's item comes from the block of this entity's current state, so the drop
        // matches whichever block holds the entity.
        class_1799 stack = new class_1799(this.method_11010().method_26204());

        class_2487 blockEntityTag = new class_2487();
        // The "id" entry names the block entity type that the data belongs to, and the keys below
        // copy method_11007's layout exactly, so anything that reads that layout finds the same
        // names on the stack.
        blockEntityTag.method_10582("id", "simplycozymod:a_cup_of_coffee_be");

        // Store boolean values
        blockEntityTag.method_10556("Sugar", sugar);
        blockEntityTag.method_10556("Milk", milk);
        blockEntityTag.method_10556("Maple", maple);

        blockEntityTag.method_10556("Wet", wet);
        blockEntityTag.method_10556("WetSandy", wetSandy);
        blockEntityTag.method_10556("Snowy", snowy);
        blockEntityTag.method_10556("Toxic", toxic);
        blockEntityTag.method_10556("Windstruck", windstruck);
        blockEntityTag.method_10556("Sunburned", sunburned);
        blockEntityTag.method_10556("Friendbound", friendbound);
        blockEntityTag.method_10556("Darkness", darkness);
        blockEntityTag.method_10556("Silence", silence);

        // Store numeric values
        blockEntityTag.method_10569("SpeedLevel", speedLevel);
        blockEntityTag.method_10569("Nutrition", nutrition);
        blockEntityTag.method_10548("Saturation", saturation);

        // Store additional data if present
        if (customName != null) {
            // Only the string form of the name is kept, and method_11014 rebuilds it with
            // method_43470, so a styled name comes back as its plain characters.
            blockEntityTag.method_10582("CustomName", customName.getString());
        }
        if (placedItemId != null) {
            blockEntityTag.method_10582("PlacedItem", placedItemId.toString());
        }

        // The finished tag is attached to the stack as a component instead of being returned
        // separately, so callers only need the stack.
        stack.method_57379(class_9334.field_49611, class_9279.method_57456(blockEntityTag));
        return stack;
    }

    public class_2561 getDisplayNameText() {
        return customName;
    }

    public boolean isWet() {
        return wet;
    }

    /**
     * Every setter follows the same pattern of assigning and then calling method_5431, and new
     * setters should keep that call so they behave like the existing ones.
     */
    public void setWet(boolean wet) {
        this.wet = wet;
        this.method_5431();
    }

    public boolean isWetSandy() {
        return wetSandy;
    }
    public void setWetSandy(boolean wetSandy) {
        this.wetSandy = wetSandy;
        this.method_5431();
    }

    public boolean isSnowy() {
        return snowy;
    }
    public void setSnowy(boolean snowy) {
        this.snowy = snowy;
        this.method_5431();
    }

    public boolean isToxic() {
        return toxic;
    }
    public void setToxic(boolean toxic) {
        this.toxic = toxic;
        this.method_5431();
    }

    public boolean isWindstruck() {
        return windstruck;
    }
    public void setWindstruck(boolean windstruck) {
        this.windstruck = windstruck;
        this.method_5431();
    }

    public boolean isSunburned() {
        return sunburned;
    }
    public void setSunburned(boolean sunburned) {
        this.sunburned = sunburned;
        this.method_5431();
    }

    public boolean isFriendbound() {
        return friendbound;
    }
    public void setFriendbound(boolean friendbound) {
        this.friendbound = friendbound;
        this.method_5431();
    }

    public boolean isDarkness() {
        return darkness;
    }
    public boolean isSilence() {
        return silence;
    }

    public int getSpeedLevel() {
        return speedLevel;
    }
    public void setSpeedLevel(int speedLevel) {
        this.speedLevel = speedLevel;
        this.method_5431();
    }

    public int getNutrition() {
        return nutrition;
    }
    public void setNutrition(int nutrition) {
        this.nutrition = nutrition;
        this.method_5431();
    }

    public float getSaturation() {
        return saturation;
    }
    public void setSaturation(float saturation) {
        this.saturation = saturation;
        this.method_5431();
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ACupOfCoffeeBlockEntity be) {

    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // The packet is created from this entity itself, so its contents come from method_16887
        // below.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Returns the full tag that includes everything method_11007 writes, so clients receive
        // the same flags and numbers that the server saves.
        return method_38244(registryLookup);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Calling super first keeps the base class's entries in the tag alongside these keys.
        super.method_11007(nbt, registryLookup);
        nbt.method_10556("Sugar", sugar);
        nbt.method_10556("Milk", milk);
        nbt.method_10556("Maple", maple);
        nbt.method_10556("Wet", wet);
        nbt.method_10556("WetSandy", wetSandy);
        nbt.method_10556("Snowy", snowy);
        nbt.method_10556("Toxic", toxic);
        nbt.method_10556("Windstruck", windstruck);
        nbt.method_10556("Sunburned", sunburned);
        nbt.method_10556("Friendbound", friendbound);
        nbt.method_10556("Darkness", darkness);
        nbt.method_10556("Silence", silence);
        nbt.method_10569("SpeedLevel", speedLevel);
        nbt.method_10569("Nutrition", nutrition);
        nbt.method_10548("Saturation", saturation);
        if (customName != null) {
            nbt.method_10582("CustomName", customName.getString());
        }
        if (placedItemId != null) {
            nbt.method_10582("PlacedItem", placedItemId.toString());
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // A key missing from the tag yields the getter's default of false, 0 or 0.0, so a partial
        // tag loads with those effects off.
        sugar = nbt.method_10577("Sugar");
        milk = nbt.method_10577("Milk");
        maple = nbt.method_10577("Maple");
        wet = nbt.method_10577("Wet");
        wetSandy = nbt.method_10577("WetSandy");
        snowy = nbt.method_10577("Snowy");
        toxic = nbt.method_10577("Toxic");
        windstruck = nbt.method_10577("Windstruck");
        sunburned = nbt.method_10577("Sunburned");
        friendbound = nbt.method_10577("Friendbound");
        darkness = nbt.method_10577("Darkness");
        silence = nbt.method_10577("Silence");
        speedLevel = nbt.method_10550("SpeedLevel");
        nutrition = nbt.method_10550("Nutrition");
        saturation = nbt.method_10583("Saturation");
        // Checking method_10545 first means an absent key resets the field to null instead of
        // keeping the previous value.
        customName = nbt.method_10545("CustomName") ? class_2561.method_43470(nbt.method_10558("CustomName")) : null;
        // placedItemId takes whatever method_12829 returns for the stored string.
        placedItemId = nbt.method_10545("PlacedItem") ? class_2960.method_12829(nbt.method_10558("PlacedItem")) : null;
    }
}
