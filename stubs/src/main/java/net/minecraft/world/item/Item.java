// Stand-in for the game: an item kind with its default data components and use behaviour.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    public static final int DEFAULT_MAX_STACK_SIZE = 64;

    private final Map<DataComponentType<?>, Object> components;
    @Nullable
    private final ResourceKey<Item> key;
    @Nullable
    private final Item craftingRemainingItem;
    private final Rarity rarity;
    private final int maxDamage;
    private final boolean fireResistant;
    @Nullable
    private final ResourceKey<JukeboxSong> jukeboxSong;

    public Item(Properties properties) {
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(properties.components));
        // A missing id is allowed here, unlike the game, whose constructor fails when the
        // properties have no id.
        this.key = properties.id;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.rarity = properties.rarity;
        this.maxDamage = properties.maxDamage;
        this.fireResistant = properties.fireResistant;
        this.jukeboxSong = properties.jukeboxSong;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** The default components every stack of this item starts with. */
    public Map<DataComponentType<?>, Object> components() {
        return components;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public int getDefaultMaxStackSize() {
        Object size = components.get(DataComponents.MAX_STACK_SIZE);
        return size instanceof Integer i ? i : DEFAULT_MAX_STACK_SIZE;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public boolean isFireResistant() {
        return fireResistant;
    }

    @Nullable
    public ResourceKey<JukeboxSong> getJukeboxSong() {
        return jukeboxSong;
    }

    @Nullable
    public Item getCraftingRemainingItem() {
        return craftingRemainingItem;
    }

    @Nullable
    public ResourceKey<Item> getKey() {
        return key;
    }

    public String getDescriptionId() {
        Identifier id = key != null ? key.identifier() : BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(getDescriptionId());
    }

    public Component getName() {
        return Component.translatable(getDescriptionId());
    }

    // ---- behaviour ----

    /**
     * Using the item in the air: a consumable starts being eaten or drunk; armour (an equippable
     * for an armour slot) is put on, and what was worn there goes to the hand (or the inventory
     * when one of a stack was put on); anything else passes.
     */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        if (consumable != null) {
            return consumable.startConsuming(player, stack, hand);
        }
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        // Only armour slots count here and the swappable flag is ignored; the game swaps into any
        // slot of a swappable equippable and refuses while worn armour has the binding curse,
        // outside creative.
        if (equippable != null && equippable.slot().getType() == EquipmentSlot.Type.HUMANOID_ARMOR && equippable.canBeEquippedBy(player.getType())) {
            ItemStack worn = player.getItemBySlot(equippable.slot());
            if (ItemStack.isSameItemSameComponents(stack, worn)) {
                return InteractionResult.FAIL;
            }
            player.setItemSlot(equippable.slot(), stack.split(1));
            if (stack.isEmpty()) {
                player.setItemInHand(hand, worn);
            } else if (!worn.isEmpty() && !player.getInventory().add(worn)) {
                player.drop(worn, false);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** Called when using the item ends: a consumable is consumed (food eaten, effects applied, one used up). */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.onConsume(level, entity, stack) : stack;
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        // The game also gives a long use duration to items that block attacks, such as shields;
        // here only consumables have one.
        return consumable != null ? consumable.consumeTicks() : 0;
    }

    public boolean isFoil(ItemStack stack) {
        return stack.isEnchanted();
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return id != null ? id.toString() : (key != null ? key.identifier().toString() : "unregistered_item");
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        @Nullable
        private ResourceKey<Item> id;
        @Nullable
        private Item craftingRemainingItem;
        private Rarity rarity = Rarity.COMMON;
        private int maxDamage;
        private boolean fireResistant;
        @Nullable
        private ResourceKey<JukeboxSong> jukeboxSong;

        public Properties() {
        }

        public Properties food(FoodProperties food) {
            return food(food, Consumables.DEFAULT_FOOD);
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            component(DataComponents.FOOD, food);
            return component(DataComponents.CONSUMABLE, consumable);
        }

        public Properties stacksTo(int maxStackSize) {
            return component(DataComponents.MAX_STACK_SIZE, maxStackSize);
        }

        public Properties durability(int maxDamage) {
            // Only this field is set; the game also adds max-damage and starting-damage
            // components.
            this.maxDamage = maxDamage;
            return stacksTo(1);
        }

        public Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            // Kept in a field; the game stores rarity as a data component instead.
            this.rarity = rarity;
            return this;
        }

        public Properties fireResistant() {
            // Kept in a field; the game adds a damage-resistant component against fire damage
            // instead.
            this.fireResistant = true;
            return this;
        }

        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
            this.jukeboxSong = song;
            return component(DataComponents.JUKEBOX_PLAYABLE, song).stacksTo(1);
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
