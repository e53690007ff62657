// Stand-in for the game: the item component that lets an item be worn in a slot.
package net.minecraft.world.item.equipment;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, @Nullable Holder<SoundEvent> equipSound, Optional<ResourceKey<EquipmentAsset>> assetId,
                         Optional<List<EntityType<?>>> allowedEntities, boolean equipOnInteract, boolean canBeSheared,
                         @Nullable Holder<SoundEvent> shearingSound) {
    public static Builder builder(EquipmentSlot slot) {
        return new Builder(slot);
    }

    /** Whether an entity of this type may wear the item (any type when no list is given). */
    public boolean canBeEquippedBy(EntityType<?> type) {
        return allowedEntities.map(list -> list.contains(type)).orElse(true);
    }

    public static class Builder {
        private final EquipmentSlot slot;
        /**
         * Unlike the game's builder, which starts from the generic armour equip sound, this one
         * leaves the sound null unless it is set.
         */
        @Nullable
        private Holder<SoundEvent> equipSound;
        private Optional<ResourceKey<EquipmentAsset>> assetId = Optional.empty();
        private Optional<List<EntityType<?>>> allowedEntities = Optional.empty();
        private boolean equipOnInteract;
        private boolean canBeSheared;
        @Nullable
        private Holder<SoundEvent> shearingSound;

        Builder(EquipmentSlot slot) {
            this.slot = slot;
        }

        public Builder setEquipSound(Holder<SoundEvent> sound) {
            this.equipSound = sound;
            return this;
        }

        public Builder setEquipSound(SoundEvent sound) {
            return setEquipSound(Holder.direct(sound));
        }

        public Builder setAsset(ResourceKey<EquipmentAsset> asset) {
            this.assetId = Optional.of(asset);
            return this;
        }

        public Builder setAllowedEntities(EntityType<?>... types) {
            this.allowedEntities = Optional.of(List.of(types));
            return this;
        }

        public Builder setEquipOnInteract(boolean equipOnInteract) {
            this.equipOnInteract = equipOnInteract;
            return this;
        }

        public Builder setCanBeSheared(boolean canBeSheared) {
            this.canBeSheared = canBeSheared;
            return this;
        }

        public Builder setShearingSound(Holder<SoundEvent> sound) {
            this.shearingSound = sound;
            return this;
        }

        public Builder setShearingSound(SoundEvent sound) {
            return setShearingSound(Holder.direct(sound));
        }

        public Equippable build() {
            return new Equippable(slot, equipSound, assetId, allowedEntities, equipOnInteract, canBeSheared, shearingSound);
        }
    }
}
