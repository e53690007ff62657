// Stand-in for the game: the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic", null);
    private final DamageSource magic = new DamageSource("magic", null);
    private final DamageSource fellOutOfWorld = new DamageSource("outOfWorld", null);
    private final DamageSource freeze = new DamageSource("freeze", null);

    public DamageSource generic() {
        return generic;
    }

    public DamageSource magic() {
        return magic;
    }

    public DamageSource fellOutOfWorld() {
        return fellOutOfWorld;
    }

    public DamageSource freeze() {
        return freeze;
    }

    public DamageSource mobAttack(LivingEntity attacker) {
        return new DamageSource("mob", attacker);
    }

    public DamageSource playerAttack(Player attacker) {
        return new DamageSource("player", attacker);
    }

    public DamageSource indirectMagic(Entity cause, Entity owner) {
        // The game keeps cause as the direct entity and owner as the causing one; here cause is
        // ignored and only owner is kept.
        return new DamageSource("indirectMagic", owner);
    }
}
