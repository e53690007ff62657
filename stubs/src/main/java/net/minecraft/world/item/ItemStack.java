// Stand-in for the game: a count of an item with data components layered over the item's defaults.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.UnaryOperator;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    @Nullable
    private final Item item;
    private int count;
    /** Changes against the item's defaults: a value, or Optional.empty() for a removed default. */
    private final Map<DataComponentType<?>, Optional<?>> patch;

    private ItemStack() {
        this.item = null;
        this.count = 0;
        this.patch = new HashMap<>();
    }

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item == null ? null : item.asItem(), count, new LinkedHashMap<>());
    }

    public ItemStack(Holder<Item> item) {
        this(item.value(), 1);
    }

    public ItemStack(Holder<Item> item, int count) {
        this(item.value(), count);
    }

    private ItemStack(@Nullable Item item, int count, Map<DataComponentType<?>, Optional<?>> patch) {
        this.item = item;
        this.count = count;
        this.patch = patch;
    }

    // ---- item and count ----

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public Holder<Item> getItemHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(getItem());
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        // Reads the fixed membership table in Items, whereas the game reads the item's tags as
        // loaded from data packs.
        return !isEmpty() && Items.isInTag(getItem(), tag);
    }

    public boolean is(Holder<Item> other) {
        return getItem() == other.value();
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != EMPTY) {
            this.count = count;
        }
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public void limitSize(int max) {
        if (!isEmpty() && getCount() > max) {
            setCount(max);
        }
    }

    public void consume(int amount, @Nullable LivingEntity user) {
        if (!(user instanceof Player player) || !player.getAbilities().instabuild) {
            shrink(amount);
        }
    }

    /** Takes up to the amount off this stack into a new stack. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }

    public ItemStack copy() {
        if (isEmpty()) {
            return EMPTY;
        }
        return new ItemStack(item, count, new LinkedHashMap<>(patch));
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = copy();
        copy.setCount(count);
        return copy;
    }

    public ItemStack copyAndClear() {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = copy();
        setCount(0);
        return copy;
    }

    public int getMaxStackSize() {
        Integer size = get(DataComponents.MAX_STACK_SIZE);
        return size != null ? size : Item.DEFAULT_MAX_STACK_SIZE;
    }

    public boolean isStackable() {
        // Checks only the stack size; the game also refuses stacking for a damageable item that
        // has taken damage.
        return getMaxStackSize() > 1;
    }

    // ---- components ----

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (isEmpty()) {
            return null;
        }
        Optional<?> changed = patch.get(type);
        if (changed != null) {
            return (T) changed.orElse(null);
        }
        return (T) item.components().get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    /** Sets a component and returns its previous value. */
    @Nullable
    public <T> T set(DataComponentType<T> type, @Nullable T value) {
        T old = get(type);
        if (this == EMPTY) {
            return old;
        }
        if (value == null) {
            return remove(type);
        }
        if (Objects.equals(item.components().get(type), value)) {
            patch.remove(type);
        } else {
            patch.put(type, Optional.of(value));
        }
        return old;
    }

    @Nullable
    public <T> T update(DataComponentType<T> type, T fallback, UnaryOperator<T> updater) {
        return set(type, updater.apply(getOrDefault(type, fallback)));
    }

    /** Removes a component and returns its previous value. */
    @Nullable
    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        if (this == EMPTY) {
            return old;
        }
        if (item.components().containsKey(type)) {
            patch.put(type, Optional.empty());
        } else {
            patch.remove(type);
        }
        return old;
    }

    /** The effective components of this stack (defaults with the changes applied). */
    public Map<DataComponentType<?>, Object> getComponents() {
        Map<DataComponentType<?>, Object> out = new LinkedHashMap<>();
        if (isEmpty()) {
            return out;
        }
        out.putAll(item.components());
        patch.forEach((type, value) -> {
            if (value.isPresent()) {
                out.put(type, value.get());
            } else {
                out.remove(type);
            }
        });
        return out;
    }

    public boolean isEnchanted() {
        ItemEnchantments enchantments = get(DataComponents.ENCHANTMENTS);
        return enchantments != null && !enchantments.isEmpty();
    }

    /**
     * Ignores the enchantment glint override component, which in the game decides the glint ahead
     * of the item's own rule.
     */
    public boolean hasFoil() {
        return getItem().isFoil(this);
    }

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItem().getName(this);
    }

    public Component getItemName() {
        return getItem().getName(this);
    }

    /**
     * Returns the item's rarity as it is; the game reads the stack's rarity component and, for an
     * enchanted stack, raises common and uncommon to rare and rare to epic.
     */
    public Rarity getRarity() {
        return getItem().getRarity();
    }

    // ---- comparisons ----

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!isSameItem(a, b)) {
            return false;
        }
        if (a.isEmpty() && b.isEmpty()) {
            return true;
        }
        return a.getComponents().equals(b.getComponents());
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    // ---- use ----

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return getItem().use(level, player, hand);
    }

    /**
     * Passes straight to the item; the game first returns a pass in adventure mode unless the
     * stack's can-place-on rules allow the target block, and it counts the item-used statistic
     * after a successful use.
     */
    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    /**
     * Returns the item's result as it is; the game then turns it into the use remainder
     * component's item when the stack has one.
     */
    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return getItem().finishUsingItem(this, level, entity);
    }

    public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
        getItem().releaseUsing(this, level, entity, timeLeft);
    }

    public int getUseDuration(LivingEntity entity) {
        return getItem().getUseDuration(this, entity);
    }

    // ---- saving ----

    /** Writes the item id, count and the saved components (custom data, name, enchantments, model data, stack size). */
    public void save(ValueOutput out) {
        // Only the five kinds of component below are written, and only when changed on this stack;
        // the game saves every changed component, removed defaults included, so any other change
        // is lost when a stack is saved and loaded here.
        out.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(getItem())));
        out.putInt("count", getCount());
        CustomData customData = get(DataComponents.CUSTOM_DATA);
        if (customData != null && patch.containsKey(DataComponents.CUSTOM_DATA)) {
            TagStore.write(out.child("custom_data"), customData.copyTag());
        }
        Component name = get(DataComponents.CUSTOM_NAME);
        if (name != null && patch.containsKey(DataComponents.CUSTOM_NAME)) {
            out.putString("custom_name", name.getString());
        }
        saveEnchantments(out, "enchantments", DataComponents.ENCHANTMENTS);
        saveEnchantments(out, "stored_enchantments", DataComponents.STORED_ENCHANTMENTS);
        CustomModelData model = get(DataComponents.CUSTOM_MODEL_DATA);
        if (model != null && patch.containsKey(DataComponents.CUSTOM_MODEL_DATA)) {
            ValueOutput m = out.child("custom_model_data");
            ValueOutput.ValueOutputList flags = m.childrenList("flags");
            model.flags().forEach(f -> flags.addChild().putBoolean("v", f));
            ValueOutput.ValueOutputList floats = m.childrenList("floats");
            model.floats().forEach(f -> floats.addChild().putFloat("v", f));
            ValueOutput.ValueOutputList strings = m.childrenList("strings");
            model.strings().forEach(f -> strings.addChild().putString("v", f));
            ValueOutput.ValueOutputList colors = m.childrenList("colors");
            model.colors().forEach(f -> colors.addChild().putInt("v", f));
        }
        if (patch.containsKey(DataComponents.MAX_STACK_SIZE)) {
            out.putInt("max_stack_size", getMaxStackSize());
        }
    }

    private void saveEnchantments(ValueOutput out, String key, DataComponentType<ItemEnchantments> type) {
        ItemEnchantments enchantments = get(type);
        if (enchantments != null && patch.containsKey(type)) {
            ValueOutput.ValueOutputList list = out.childrenList(key);
            for (var entry : enchantments.entrySet()) {
                entry.getKey().unwrapKey().ifPresent(k -> {
                    ValueOutput e = list.addChild();
                    e.putString("id", k.identifier().toString());
                    e.putInt("level", entry.getValue());
                });
            }
        }
    }

    /** Reads a stack written by save (an unknown item id reads as empty). */
    public static ItemStack load(ValueInput in) {
        Identifier id = Identifier.tryParse(in.getStringOr("id", ""));
        Item item = id == null ? null : BuiltInRegistries.ITEM.getValue(id);
        if (item == null || item == Items.AIR) {
            return EMPTY;
        }
        ItemStack stack = new ItemStack(item, in.getIntOr("count", 1));
        in.child("custom_data").ifPresent(c -> stack.set(DataComponents.CUSTOM_DATA, CustomData.of(TagStore.read(c))));
        in.getString("custom_name").ifPresent(n -> stack.set(DataComponents.CUSTOM_NAME, Component.literal(n)));
        loadEnchantments(in, "enchantments", DataComponents.ENCHANTMENTS, stack);
        loadEnchantments(in, "stored_enchantments", DataComponents.STORED_ENCHANTMENTS, stack);
        in.child("custom_model_data").ifPresent(m -> stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(
                m.childrenListOrEmpty("floats").stream().map(v -> v.getFloatOr("v", 0.0F)).toList(),
                m.childrenListOrEmpty("flags").stream().map(v -> v.getBooleanOr("v", false)).toList(),
                m.childrenListOrEmpty("strings").stream().map(v -> v.getStringOr("v", "")).toList(),
                m.childrenListOrEmpty("colors").stream().map(v -> v.getIntOr("v", 0)).toList())));
        in.getInt("max_stack_size").ifPresent(size -> stack.set(DataComponents.MAX_STACK_SIZE, size));
        return stack;
    }

    private static void loadEnchantments(ValueInput in, String key, DataComponentType<ItemEnchantments> type, ItemStack stack) {
        in.childrenList(key).ifPresent(list -> {
            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
            var registry = in.lookup().lookupOrThrow(Registries.ENCHANTMENT);
            for (ValueInput e : list) {
                Identifier enchantmentId = Identifier.tryParse(e.getStringOr("id", ""));
                if (enchantmentId != null) {
                    registry.get(ResourceKey.create(Registries.ENCHANTMENT, enchantmentId))
                            .ifPresent(holder -> mutable.set(holder, e.getIntOr("level", 1)));
                }
            }
            stack.set(type, mutable.toImmutable());
        });
    }

    /** Writes and reads a compound tag through the typed outputs (each entry keeps its type). */
    private static final class TagStore {
        static void write(ValueOutput out, CompoundTag tag) {
            ValueOutput.ValueOutputList entries = out.childrenList("entries");
            for (String key : tag.keySet()) {
                ValueOutput e = entries.addChild();
                e.putString("k", key);
                writeValue(e, tag.get(key));
            }
        }

        /**
         * Array tags match no branch and are left out, whereas the game keeps them in saved custom
         * data.
         */
        static void writeValue(ValueOutput e, Tag value) {
            if (value instanceof CompoundTag c) {
                e.putString("t", "c");
                write(e.child("v"), c);
            } else if (value instanceof ListTag l) {
                e.putString("t", "list");
                ValueOutput.ValueOutputList items = e.childrenList("v");
                for (Tag t : l) {
                    writeValue(items.addChild(), t);
                }
            } else if (value instanceof StringTag s) {
                e.putString("t", "s");
                e.putString("v", s.value());
            } else if (value instanceof IntTag i) {
                e.putString("t", "i");
                e.putInt("v", i.value());
            } else if (value instanceof LongTag l) {
                e.putString("t", "l");
                e.putLong("v", l.value());
            } else if (value instanceof FloatTag f) {
                e.putString("t", "f");
                e.putFloat("v", f.value());
            } else if (value instanceof DoubleTag d) {
                e.putString("t", "d");
                e.putDouble("v", d.value());
            } else if (value instanceof ShortTag s) {
                e.putString("t", "h");
                e.putShort("v", s.value());
            } else if (value instanceof ByteTag b) {
                e.putString("t", "b");
                e.putByte("v", b.value());
            }
        }

        static CompoundTag read(ValueInput in) {
            CompoundTag tag = new CompoundTag();
            for (ValueInput e : in.childrenListOrEmpty("entries")) {
                Tag value = readValue(e);
                if (value != null) {
                    tag.put(e.getStringOr("k", ""), value);
                }
            }
            return tag;
        }

        @Nullable
        static Tag readValue(ValueInput e) {
            return switch (e.getStringOr("t", "")) {
                case "c" -> read(e.childOrEmpty("v"));
                case "list" -> {
                    ListTag list = new ListTag();
                    for (ValueInput item : e.childrenListOrEmpty("v")) {
                        Tag t = readValue(item);
                        if (t != null) {
                            list.add(t);
                        }
                    }
                    yield list;
                }
                case "s" -> StringTag.valueOf(e.getStringOr("v", ""));
                case "i" -> IntTag.valueOf(e.getIntOr("v", 0));
                case "l" -> LongTag.valueOf(e.getLongOr("v", 0L));
                case "f" -> FloatTag.valueOf(e.getFloatOr("v", 0.0F));
                case "d" -> DoubleTag.valueOf(e.getDoubleOr("v", 0.0));
                case "h" -> ShortTag.valueOf(e.getShortOr("v", (short) 0));
                case "b" -> ByteTag.valueOf(e.getByteOr("v", (byte) 0));
                default -> null;
            };
        }
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
