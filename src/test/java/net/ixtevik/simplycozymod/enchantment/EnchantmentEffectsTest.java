/*
 * Builds items carrying one enchantment from the server's enchantment registry and gives them to
 * test players as weapons or armour. It then checks the effects on armour stands or on the wearer:
 * damage, status effects, launches, sounds and cooldowns. Each attacker, wearer or test player is
 * placed 40 blocks further along x using the shared static nextX, and the stands sit within a few
 * blocks of their player. Effects and hits that reach a few blocks therefore stay inside their own
 * test. Chance-based effects are checked by repeating hits and accepting a range of counts.
 */
package net.ixtevik.simplycozymod.enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/**
 * The mod's enchantment effects, read from enchantment data through the effect types the mod
 * registers, on enchanted items that a player attacks with or wears; and the two armour handlers.
 */
class EnchantmentEffectsTest {
    /**
     * This static counter is shared by all tests and helpers, and each new player moves it on by
     * 40, so tests never reuse a spot.
     */
    private static double nextX = 9300;

    /** An enchantment of the enchantment library's stand-in mod, read from its data at the start. */
    private static Holder<Enchantment> enchantment(String name) {
        // orElseThrow makes a missing enchantment fail the test straight away instead of giving an
        // unenchanted item.
        return TestHost.server().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .get(Identifier.fromNamespaceAndPath("simplycozymod", name)).orElseThrow();
    }

    private static ItemStack enchanted(Item item, Holder<Enchantment> enchantment, int level) {
        // The enchantment is written as a fresh, unmodifiable ENCHANTMENTS component, so the item
        // carries exactly this one enchantment at the given level.
        ItemStack stack = new ItemStack(item);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(enchantment, level);
        stack.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        return stack;
    }

    /** A player holding a weapon with the effect at the given level, away from everyone else. */
    private static ServerPlayer attacker(String name, int level) {
        ServerPlayer player = TestHost.player();
        player.setPos(nextX += 40, 64, 9300);
        player.setItemInHand(InteractionHand.MAIN_HAND, enchanted(Items.WOODEN_SWORD, enchantment(name), level));
        return player;
    }

    /**
     * The stand is offset by dx along x and two blocks along z from the player. For example, dx 5
     * and dx 7 put stands 5 and 7 blocks from a stand at dx 0.
     */
    private static ArmorStand stand(ServerPlayer near, double dx) {
        ArmorStand stand = new ArmorStand(TestHost.level(), near.getX() + dx, near.getY(), near.getZ() + 2);
        TestHost.level().addFreshEntity(stand);
        return stand;
    }

    @Test
    void heavyHitterHurtsTheLivingAroundTheTarget() {
        ServerPlayer player = attacker("heavy_hitter", 2);
        ArmorStand target = stand(player, 0);
        ArmorStand near = stand(player, 5);
        ArmorStand far = stand(player, 7);
        // The target loses 1 health (20 to 19) and the stand 5 blocks away loses 3 (20 to 17). The
        // stand 7 blocks away and the attacker keep 20, so the area has an edge between 5 and 7
        // blocks and spares the attacker.
        player.attack(target);
        assertEquals(19, target.getHealth());
        assertEquals(17, near.getHealth());
        assertEquals(20, far.getHealth());
        assertEquals(20, player.getHealth());
    }

    @Test
    void voidtouchChargesNineHitsAndDetonatesOnTheTenth() {
        ServerPlayer player = attacker("voidtouch", 1);
        ArmorStand target = stand(player, 1);
        // Each of the first nine hits raises the charge by one level: hit 1 gives amplifier 0 and
        // hit 9 gives amplifier 8, and the charge lasts 1200 ticks.
        for (int hit = 1; hit <= 9; hit++) {
            player.attack(target);
            assertEquals(hit - 1, target.getEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER).getAmplifier());
        }
        assertEquals(1200, target.getEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER).getDuration());
        // The tenth hit removes the charge and leaves the target at 20 - 10 - 8 = 2 health; the
        // eleventh starts a new charge at amplifier 0.
        player.attack(target);
        assertNull(target.getEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER));
        assertEquals(20 - 10 - 8, target.getHealth());
        player.attack(target);
        assertEquals(0, target.getEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER).getAmplifier());
    }

    /** About one hit in three throws the target up. */
    @Test
    void windChargedLaunchesTheTargetNowAndThen() {
        ServerPlayer player = attacker("wind_charged", 1);
        ArmorStand target = stand(player, 1);
        int launched = 0;
        for (int i = 0; i < 400; i++) {
            // Health and motion are reset before every hit, so only a launch from this hit can
            // give an upward speed, and it must be exactly 1.55.
            target.setHealth(20);
            target.setDeltaMovement(0, 0, 0);
            player.attack(target);
            if (target.getDeltaMovement().y > 0) {
                assertEquals(1.55, target.getDeltaMovement().y, 1e-9);
                launched++;
            }
        }
        // Out of 400 hits, 100 to 180 launches (25% to 45%) is accepted, which covers about one in
        // three, or roughly 133.
        assertTrue(launched > 100 && launched < 180, "launched " + launched);
    }

    @Test
    void echoesStrikeAgainEveryHalfSecondAndFadeOut() {
        ServerPlayer player = attacker("echoes", 2);
        ArmorStand target = stand(player, 1);
        // The hit costs 1 health. At level 2 an echo hits for 1.5 after 10 ticks (19 to 17.5) and
        // another after 20 (to 16), and none follow by tick 50.
        player.attack(target);
        TestHost.tick(9);
        assertEquals(19, target.getHealth());
        TestHost.tick(1);
        assertEquals(17.5f, target.getHealth());
        TestHost.tick(10);
        assertEquals(16, target.getHealth());
        TestHost.tick(30);
        assertEquals(16, target.getHealth());
        // Only echo sounds played at the target's x and z are kept, with volumes rounded to
        // percent: the first echo plays at 100 and the second at 85.
        List<Integer> volumes = TestHost.level().playedSounds.stream()
                .filter(s -> s.sound() == ModSounds.ECHOES && s.x() == target.getX() && s.z() == target.getZ())
                .map(s -> Math.round(s.volume() * 100)).toList();
        assertEquals(List.of(100, 85), volumes);
    }

    /** At most five echoes, and none for a target that is gone. */
    @Test
    void echoesAreCappedAtFiveAndSpareARemovedTarget() {
        ServerPlayer player = attacker("echoes", 7);
        ArmorStand target = stand(player, 1);
        ArmorStand gone = stand(player, -1);
        // The removed stand was hit once (20 to 19) and then discarded before any echo, so it
        // keeps 19. The other stand takes 1 from the hit plus five echoes of 1.5, ending at 20 - 1
        // - 7.5 = 11.5 even at level 7.
        player.attack(target);
        player.attack(gone);
        gone.discard();
        TestHost.tick(80);
        assertEquals(20 - 1 - 5 * 1.5f, target.getHealth());
        assertEquals(19, gone.getHealth());
    }

    /** With its data's chance (0.4 at level 3), a blow soon breaks a blocking player's guard. */
    @Test
    void hardSwordBreaksABlockingPlayersGuard() {
        ServerPlayer player = attacker("hard_sword", 3);
        ServerPlayer blocker = TestHost.player();
        blocker.setPos(player.getX() + 1, player.getY(), player.getZ());
        blocker.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        // The blocker raises the shield in its main hand, so isBlocking must be true before any
        // attack.
        blocker.startUsingItem(InteractionHand.MAIN_HAND);
        assertTrue(blocker.isBlocking());
        // Hits stop as soon as the guard is down, up to 100 tries. Health is reset after each hit
        // so the blocker never dies before the guard breaks.
        for (int i = 0; i < 100 && blocker.isBlocking(); i++) {
            player.attack(blocker);
            blocker.setHealth(20);
        }
        assertFalse(blocker.isBlocking());
        // A broken guard also puts the shield item on cooldown.
        assertTrue(blocker.getCooldowns().isOnCooldown(new ItemStack(Items.SHIELD)));
    }

    /** At level 3 its data gives a chance of 0.4 and five seconds of poison. */
    @Test
    void poisonSlashPoisonsForTheSecondsInItsData() {
        ServerPlayer player = attacker("poison_slash", 3);
        ArmorStand target = stand(player, 1);
        // The loop stops at the first poisoning, which is then checked: 100 ticks, that is five
        // seconds, at amplifier 0.
        for (int i = 0; i < 100 && target.getEffect(MobEffects.POISON) == null; i++) {
            target.setHealth(20);
            player.attack(target);
        }
        MobEffectInstance poison = target.getEffect(MobEffects.POISON);
        assertEquals(100, poison.getDuration());
        assertEquals(0, poison.getAmplifier());
    }

    /** Level 3 speeds the attacker up on about one hit in five; levels outside 1-3 never do. */
    @Test
    void espressoEdgeSometimesSpeedsUpTheAttacker() {
        // Level 3 must speed up the attacker within a range, while level 4 must never do so; each
        // level gets its own attacker and stand.
        for (int level : new int[] {3, 4}) {
            ServerPlayer player = attacker("espresso_edge", level);
            ArmorStand target = stand(player, 1);
            int sped = 0;
            for (int i = 0; i < 500; i++) {
                target.setHealth(20);
                player.attack(target);
                // Speed goes to the attacker for 80 ticks at amplifier 1 and never to the target.
                // It is removed after each hit, so the next hit is counted on its own.
                MobEffectInstance speed = player.getEffect(MobEffects.SPEED);
                if (speed != null) {
                    assertEquals(80, speed.getDuration());
                    assertEquals(1, speed.getAmplifier());
                    assertNull(target.getEffect(MobEffects.SPEED));
                    player.removeEffect(MobEffects.SPEED);
                    sped++;
                }
            }
            // 61 to 139 speed-ups out of 500 hits is accepted around the expected 100, that is one
            // in five.
            if (level == 3) assertTrue(sped > 60 && sped < 140, "sped " + sped);
            else assertEquals(0, sped);
        }
    }

    @Test
    void frostbiteSlowsAndFromLevelTwoTiresTheTarget() {
        ServerPlayer first = attacker("frostbite", 1);
        ArmorStand slowed = stand(first, 1);
        // Level 1 gives slowness 0 for 40 ticks and no mining fatigue. Level 2 gives slowness 1
        // for 60 ticks plus mining fatigue for 60 ticks.
        first.attack(slowed);
        assertEquals(40, slowed.getEffect(MobEffects.SLOWNESS).getDuration());
        assertEquals(0, slowed.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertNull(slowed.getEffect(MobEffects.MINING_FATIGUE));

        ServerPlayer second = attacker("frostbite", 2);
        ArmorStand frozen = stand(second, 1);
        second.attack(frozen);
        assertEquals(1, frozen.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertEquals(60, frozen.getEffect(MobEffects.SLOWNESS).getDuration());
        assertEquals(60, frozen.getEffect(MobEffects.MINING_FATIGUE).getDuration());
    }

    /** Worn by one hit below three hearts, it gives resistance and absorption, then not again for three minutes. */
    @Test
    void lastStanceSavesALowTargetOnceInThreeMinutes() {
        ServerPlayer player = TestHost.player();
        player.setPos(nextX += 40, 64, 9300);
        ArmorStand target = stand(player, 1);
        // Here the enchanted chestplate is worn by the stand that is being hit, so the effect acts
        // for the one taking damage.
        target.setItemSlot(EquipmentSlot.CHEST, enchanted(Items.IRON_CHESTPLATE, enchantment("last_stance"), 1));
        player.attack(target);
        assertNull(target.getEffect(MobEffects.RESISTANCE), "not while healthy");

        // Six health is three hearts; the hit takes the stand below that, and the effect gives
        // resistance 1 and absorption 2 for 300 ticks.
        target.setHealth(6);
        player.attack(target);
        assertEquals(1, target.getEffect(MobEffects.RESISTANCE).getAmplifier());
        assertEquals(300, target.getEffect(MobEffects.ABSORPTION).getDuration());
        assertEquals(2, target.getEffect(MobEffects.ABSORPTION).getAmplifier());

        target.removeAllEffects();
        // 3599 ticks is one tick short of three minutes (3600 ticks), so a low hit still does
        // nothing. One more tick ends the cooldown and the next low hit saves the stand again.
        TestHost.tick(3599);
        target.setHealth(5);
        player.attack(target);
        assertNull(target.getEffect(MobEffects.RESISTANCE), "still cooling down");
        TestHost.tick(1);
        target.setHealth(5);
        player.attack(target);
        assertNotNull(target.getEffect(MobEffects.RESISTANCE));
    }

    /** A player wearing the enchantment who walks into another block. */
    private static ServerPlayer wearer(String name, int level) {
        // The first tick records where the player stands and the effects from it are cleared. The
        // move of one block then makes the caller's next tick see a step into another block.
        ServerPlayer player = TestHost.player();
        player.setPos(nextX += 40, 64, 9300);
        player.setItemSlot(EquipmentSlot.LEGS, enchanted(Items.IRON_LEGGINGS, enchantment(name), level));
        TestHost.tick(1);
        player.removeAllEffects();
        player.setPos(player.getX() + 1, player.getY(), player.getZ());
        return player;
    }

    @Test
    void drizzleHealsAndShieldsTheWearerInTheRain() {
        Level level = TestHost.level();
        // Rain is switched off in finally, so a failed assertion cannot leave the level raining
        // for later tests.
        level.setRaining(true);
        try {
            ServerPlayer player = wearer("drizzle", 3);
            TestHost.tick(1);
            // In the rain, level 3 gives regeneration 1 and resistance 0, while level 1 gives
            // regeneration 0 and no resistance.
            assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
            assertEquals(0, player.getEffect(MobEffects.RESISTANCE).getAmplifier());

            ServerPlayer levelOne = wearer("drizzle", 1);
            TestHost.tick(1);
            assertEquals(0, levelOne.getEffect(MobEffects.REGENERATION).getAmplifier());
            assertNull(levelOne.getEffect(MobEffects.RESISTANCE));
        } finally {
            level.setRaining(false);
        }
        // After the rain stops, the same level-3 leggings give no regeneration.
        ServerPlayer dry = wearer("drizzle", 3);
        TestHost.tick(1);
        assertNull(dry.getEffect(MobEffects.REGENERATION));
    }

    @Test
    void lightweightGivesSlowFallingOnEveryStep() {
        ServerPlayer player = wearer("lightweight", 1);
        TestHost.tick(1);
        assertEquals(40, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
    }

    /** The system property switch turns the effects off. */
    @Test
    void effectsCanBeSwitchedOff() {
        ServerPlayer player = attacker("frostbite", 2);
        ArmorStand target = stand(player, 1);
        // FALSE switches the effects off and True switches them back on, so the property's value
        // is matched regardless of letter case. The property is cleared in finally after each
        // attack so the default holds for other tests.
        System.setProperty("simplycozy.enchantment_effects_enabled", "FALSE");
        try {
            player.attack(target);
        } finally {
            System.clearProperty("simplycozy.enchantment_effects_enabled");
        }
        assertNull(target.getEffect(MobEffects.SLOWNESS));
        System.setProperty("simplycozy.enchantment_effects_enabled", "True");
        try {
            player.attack(target);
        } finally {
            System.clearProperty("simplycozy.enchantment_effects_enabled");
        }
        assertNotNull(target.getEffect(MobEffects.SLOWNESS));
    }

    @Test
    void secondWindRevivesThePlayerWhoseHealthDropsBelowTheThreshold() {
        ServerPlayer player = TestHost.player();
        player.setPos(nextX += 40, 64, 9300);
        player.setItemSlot(EquipmentSlot.LEGS, enchanted(Items.IRON_LEGGINGS, enchantment("second_wind"), 1));
        // Health is set and a tick passes before each drop, so the check sees the earlier value.
        // Going from 9 to 7.5 crosses the threshold and gives speed for 80 ticks plus regeneration
        // 0.
        player.setHealth(9);
        TestHost.tick(1);
        player.setHealth(7.5f);
        TestHost.tick(1);
        assertEquals(80, player.getEffect(MobEffects.SPEED).getDuration());
        assertEquals(0, player.getEffect(MobEffects.REGENERATION).getAmplifier());

        // The next drop within the 60-second cooldown does nothing.
        player.removeAllEffects();
        // The same fall from 9 to 7, inside the 60-second cooldown, gives no speed.
        player.setHealth(9);
        TestHost.tick(1);
        player.setHealth(7);
        TestHost.tick(1);
        assertNull(player.getEffect(MobEffects.SPEED));
    }

    @Test
    void forceOfTheStatueRegeneratesAPlayerWhoStandsStillForAMinute() {
        ServerPlayer player = TestHost.player();
        player.setPos(nextX += 40, 64, 9300);
        player.setItemSlot(EquipmentSlot.CHEST, enchanted(Items.IRON_CHESTPLATE, enchantment("force_of_the_statue"), 1));
        // After 1199 still ticks there is no regeneration; two more ticks pass the one-minute mark
        // of 1200 ticks, and the player gets regeneration 1.
        TestHost.tick(1199);
        assertNull(player.getEffect(MobEffects.REGENERATION));
        TestHost.tick(2);
        MobEffectInstance regeneration = player.getEffect(MobEffects.REGENERATION);
        assertNotNull(regeneration);
        assertEquals(1, regeneration.getAmplifier());

        // Moving starts the count again.
        player.removeAllEffects();
        // A one-block move resets the count, so 100 ticks later there is still no regeneration.
        player.setPos(player.getX() + 1, player.getY(), player.getZ());
        TestHost.tick(100);
        assertNull(player.getEffect(MobEffects.REGENERATION));
    }

    @Test
    void startRegistersTheParticleTypes() {
        // Getting the server makes sure the start-up, and with it the registration, has run before
        // the registry is read.
        TestHost.server();
        assertEquals(ModParticles.MAPLE_LEAF, BuiltInRegistries.PARTICLE_TYPE.getValue(Identifier.fromNamespaceAndPath("simplycozymod", "maple_leaf")));
        assertEquals(ModParticles.FIREFLY, BuiltInRegistries.PARTICLE_TYPE.getValue(Identifier.fromNamespaceAndPath("simplycozymod", "firefly")));
        // The two particle constants must be registered under their own ids and must be distinct
        // objects.
        assertNotSame(ModParticles.MAPLE_LEAF, ModParticles.FIREFLY);
    }

}
