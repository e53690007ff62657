// Stand-in for the game: a player with an inventory, abilities, food, cooldowns and an open menu.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    @Nullable
    public AbstractContainerMenu containerMenu;
    /** System and overlay messages sent to this player, in order. */
    public final List<Component> receivedMessages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityTypes.PLAYER, level);
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }

    public String getPlainName() {
        return name;
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    /**
     * Game mode decides both in the game; here creative is instabuild and spectator is always
     * false.
     */
    public boolean isCreative() {
        return abilities.instabuild;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean canEat(boolean alwaysEdible) {
        return alwaysEdible || abilities.invulnerable || foodData.needsFood();
    }

    // ---- equipment through the inventory ----

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelectedItem();
            case OFFHAND -> inventory.getItem(Inventory.SLOT_OFFHAND);
            case FEET, LEGS, CHEST, HEAD -> inventory.getItem(Inventory.INVENTORY_SIZE + slot.getIndex());
            default -> super.getItemBySlot(slot);
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.setSelectedItem(stack);
            case OFFHAND -> inventory.setItem(Inventory.SLOT_OFFHAND, stack);
            case FEET, LEGS, CHEST, HEAD -> inventory.setItem(Inventory.INVENTORY_SIZE + slot.getIndex(), stack);
            default -> super.setItemSlot(slot, stack);
        }
    }

    // ---- menus and messages ----

    /** Opens a menu; only a server player really opens one. */
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
        }
        // The game falls back to the player's inventory menu instead of null.
        containerMenu = null;
    }

    public void sendSystemMessage(Component message) {
        receivedMessages.add(message);
    }

    /**
     * overlay is ignored; in the game it sends the message to the action bar.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        receivedMessages.add(message);
    }

    public void sendOverlayMessage(Component message) {
        displayClientMessage(message, true);
    }

    // ---- world interaction ----

    public boolean canInteractWithBlock(BlockPos pos, double extraReach) {
        // The game measures from the real eye to the block's nearest point; this uses the centre,
        // a fixed eye height and a block of slack.
        double reach = 4.5 + extraReach;
        double eyeY = getY() + 1.62;
        double dx = pos.getX() + 0.5 - getX();
        double dy = pos.getY() + 0.5 - eyeY;
        double dz = pos.getZ() + 0.5 - getZ();
        return dx * dx + dy * dy + dz * dz < (reach + 1.0) * (reach + 1.0);
    }

    /** How fast this player breaks the given block (1 bare-handed; mining fatigue slows it). */
    public float getDestroySpeed(BlockState state) {
        float speed = 1.0F;
        MobEffectInstance fatigue = getEffect(MobEffects.MINING_FATIGUE);
        if (fatigue != null) {
            // Ignores tools, haste, water and being airborne; fatigue 2 gives 0.027 here, 0.0027
            // in the game.
            speed *= (float) Math.pow(0.3, Math.min(fatigue.getAmplifier() + 1, 4));
        }
        return speed;
    }

    @Nullable
    public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
        return drop(stack, throwRandomly, false);
    }

    @Nullable
    public ItemEntity drop(ItemStack stack, boolean throwRandomly, boolean retainOwnership) {
        // throwRandomly and retainOwnership are ignored and no pickup delay is set, unlike the
        // game's 40-tick delay.
        if (stack.isEmpty()) {
            return null;
        }
        ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack);
        if (!level().isClientSide()) {
            level().addFreshEntity(item);
        }
        return item;
    }

    @Nullable
    public ItemEntity drop(ItemStack stack, boolean throwRandomly, Prediction prediction) {
        return drop(stack, throwRandomly, false);
    }

    public void swing(InteractionHand hand) {
    }

    /** Attacks an entity with the main-hand item: 1 damage, then the weapon's enchantments act on the target. */
    public void attack(net.minecraft.world.entity.Entity target) {
        if (level() instanceof net.minecraft.server.level.ServerLevel serverLevel && target.isAlive()) {
            if (target.hurtServer(serverLevel, serverLevel.damageSources().playerAttack(this), 1.0F)) {
                net.minecraft.world.item.enchantment.EnchantmentHelper.doPostAttackEffects(serverLevel, target, this);
            }
        }
    }

    /** A player who sneaks while riding gets off (on the server; the key stays held). */
    @Override
    public void tick() {
        if (!level().isClientSide() && isShiftKeyDown() && isPassenger()) {
            stopRiding();
        }
        super.tick();
        cooldowns.tick();
        if (!level().isClientSide() && containerMenu != null && !containerMenu.stillValid(this)) {
            closeContainer();
        }
    }
}
