/*
 * A sling projectile that carries an item stack, flies by stepping its velocity each update,
 * bounces off block faces, and either hurts an entity it meets or lodges once it slows. Three
 * synced values (the item, a flag byte and an in-ground switch) are registered in the static
 * block, and the builder in method_5693 gives them their defaults. The update method chooses
 * between lodged handling (a despawn countdown or falling) and flight (friction, rotation, and a
 * raycast handed to stepMoveAndHit, which routes to the entity-hit or block-hit handler). A copy
 * of the firing weapon, when present, feeds enchantment damage, knockback and block-hit effects.
 */
package mmt007.mods.slingshots.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2668;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3856;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_9109;
import net.minecraft.class_9334;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class SlingProjectile extends class_1676 implements class_3856 {
    /**
     * The synced keys are created in the static block at the end of the class, and each one needs
     * a default in method_5693 before it can be read.
     */
    private static final class_2940<class_1799> ITEM;
    private static final class_2940<Byte> ID_FLAGS;
    private static final class_2940<Boolean> IN_GROUND;
    /**
     * A bit mask inside ID_FLAGS: value 2 is the second bit, set and cleared through setFlag.
     */
    private static final int FLAG_NO_PHYSICS = 2;
    /**
     * Also reused as a scale for enchantment knockback in doKnockback.
     */
    private static final double BOUNCE_FACTOR = 0.6D;
    /**
     * Velocity multipliers applied once per update: in air a speed of 1.0 falls to 0.95, then to
     * 0.9025.
     */
    private static final float WATER_FRICTION = 0.6F;
    private static final float AIR_FRICTION = 0.95F;
    /**
     * Fixed at construction and used only for the entity-hit sound; block hits take the sound from
     * the block state they hit.
     */
    private final class_3414 soundEvent;
    /**
     * Starts as field_7592 and becomes field_7594 only when the fired item has the field_49642
     * component.
     */
    public class_1665.class_1666 pickup;
    /**
     * Holds a copy of the weapon, or null when there is none, on a non-server level, or after it
     * is cleared by the block-hit callback or method_61544.
     */
    private class_1799 slingshot;
    private boolean shouldDrop;
    /**
     * Recorded on each block hit and compared by reference with the block at the current position;
     * a mismatch (including null, when lodging came from the shape check) lets shouldFall decide
     * whether to drop.
     */
    private class_2680 lastBlockState;
    /**
     * Counts updates spent lodged on the server. startFalling resets it, reaching 100 despawns,
     * and it is saved and loaded.
     */
    private int life;

    /**
     * With only a type and level, the synced item keeps its default, no weapon is stored and
     * nothing drops on despawn.
     */
    public SlingProjectile(class_1299<SlingProjectile> entityType, class_1937 level) {
        super(entityType, level);
        this.soundEvent = getDefaultHitGroundSoundEvent();
        this.pickup = class_1665.class_1666.field_7592;
        this.slingshot = null;
        this.shouldDrop = false;
    }

    /**
     * The weapon is copied only on a class_3218 level, and an empty weapon stack there throws
     * instead of being stored.
     */
    public SlingProjectile(class_1937 level, class_1309 user, @Nullable class_1799 slingshot, class_1799 item, boolean shouldDrop) {
        super(SEntityTypes.SLINGSHOT_PROJECTILE, level);
        this.soundEvent = getDefaultHitGroundSoundEvent();
        this.pickup = class_1665.class_1666.field_7592;
        this.slingshot = null;
        this.shouldDrop = shouldDrop;
        this.method_66652(item);
        setItem(item);
        if (item.method_57381(class_9334.field_49642) != null) {
            this.pickup = class_1665.class_1666.field_7594;
        }

        this.method_7432(user);
        // Starts at the user's x and z, 0.1 below method_23320; 0.10000000149011612 is the float
        // 0.1 widened to double.
        this.method_5814(user.method_23317(), user.method_23320() - 0.10000000149011612D, user.method_23321());
        if (slingshot != null && level instanceof class_3218) {
            if (slingshot.method_7960()) {
                throw new IllegalArgumentException("Invalid weapon firing an arrow");
            }

            this.slingshot = slingshot.method_7972();
        }

    }

    /**
     * Defaults for every synced key; ITEM starts as the single-item stack from
     * getDefaultPickupItem.
     */
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ITEM, getDefaultPickupItem());
        builder.method_56912(ID_FLAGS, (byte) 0);
        builder.method_56912(IN_GROUND, false);
    }

    @Override
    protected void method_5652(@NonNull class_11372 valueOutput) {
        // The item is written only when non-empty and the weapon only when present; shouldDrop and
        // life are always written.
        super.method_5652(valueOutput);
        if (!this.method_7495().method_7960()) {
            valueOutput.method_71468("item", class_1799.field_24671, this.method_7495());
        }
        if (this.slingshot != null) {
            valueOutput.method_71468("weapon", class_1799.field_24671, this.slingshot);
        }
        valueOutput.method_71468("shouldDrop", Codec.BOOL, this.shouldDrop);
        valueOutput.method_71468("life", Codec.INT, this.life);

    }

    @Override
    protected void method_5749(@NonNull class_11368 valueInput) {
        // Missing keys fall back: the item keeps its current synced value, the weapon becomes
        // null, shouldDrop false and life 0.
        super.method_5749(valueInput);
        Optional<class_1799> item = valueInput.method_71426("item", class_1799.field_24671);
        item.ifPresent(this::setItem);
        this.slingshot = valueInput.method_71426("weapon", class_1799.field_24671).orElse(null);
        this.shouldDrop = valueInput.method_71426("shouldDrop", Codec.BOOL).orElse(false);
        this.life = valueInput.method_71426("life", Codec.INT).orElse(0);
    }

    public void method_5773() {
        // Runs once per update; the lodged branch never reaches super.method_5773, and only the
        // flight branch does.
        boolean has_physics = !this.isNoPhysics();
        class_243 velocity = this.method_18798(); //Projectile Velocity
        class_2338 block_position = this.method_24515();
        class_2680 in_block = this.method_73183().method_8320(block_position);
        //Set the arrow to "isInGround" and set its velocity to zero
        //If noPhysics is true, all of the ground-sticking code will be skipped
        if (!in_block.method_26215() && has_physics) {
            class_265 voxelShape = in_block.method_26220(this.method_73183(), block_position);
            if (!voxelShape.method_1110()) {
                class_243 hitPos = this.method_73189();
                Iterator<class_238> iterator = voxelShape.method_1090().iterator();

                while (iterator.hasNext()) {
                    class_238 box = iterator.next();
                    if (box.method_996(block_position).method_1006(hitPos)) {
                        this.method_18799(class_243.field_1353);
                        this.setInGround(true);
                        break;
                    }
                }
            }
        }

        //If the projectile is in water or rain, extinguish the flame
        if (this.method_5721()) {
            this.method_5646();
        }

        // On the server, a changed block that leaves free space starts a fall; otherwise the
        // despawn countdown advances.
        if (this.isInGround() && has_physics) {
            if (!this.method_73183().method_8608()) {
                if (this.lastBlockState != in_block && this.shouldFall()) {
                    this.startFalling();
                } else {
                    this.tickDespawn();
                }
            }

            if (this.method_5805()) {
                this.method_61409();
            }

            if (!this.method_73183().method_8608()) {
                this.method_33572(this.method_20802() > 0);
            }
        } else {
            class_243 position = this.method_73189();
            // Water friction and bubbles come before movement, so the step uses the already slowed
            // velocity.
            if (this.method_5799()) {
                this.applyInertia(WATER_FRICTION);
                this.addBubbleParticles(position);
            }

            //Set the rotation of the entity to the rotation of the projectile
            float xRot = (float) (class_3532.method_15349(velocity.field_1351, velocity.method_37267()) * 180.0D / 3.1415927410125732D);
            float yRot;
            // Without physics, both horizontal components are negated, so the yaw faces the
            // opposite way from the physics case.
            if (!has_physics) {
                yRot = (float) (class_3532.method_15349(-velocity.field_1352, -velocity.field_1350) * 180.0D / 3.1415927410125732D);
            } else {
                yRot = (float) (class_3532.method_15349(velocity.field_1352, velocity.field_1350) * 180.0D / 3.1415927410125732D);
            }

            this.method_36457(method_26960(this.method_36455(), xRot));
            this.method_36456(method_26960(this.method_36454(), yRot));
            this.method_26961();

            //Raycast-based movement
            if (has_physics) {
                // The ray runs from the current position to position plus velocity, and its block
                // result bounds the entity search in stepMoveAndHit.
                class_3965 blockHitResult = this.method_73183().method_61717(new class_3959(position, position.method_1019(velocity), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
                this.stepMoveAndHit(blockHitResult);
            } else {
                // Without physics the projectile moves the full velocity with no collision checks
                // at all.
                this.method_33574(position.method_1019(velocity));
                this.method_61409();
            }

            //Apply drag to the projectile
            if (!this.method_5799()) {
                this.applyInertia(AIR_FRICTION);
            }

            if (has_physics && !this.isInGround()) {
                this.method_56990();
            }

            super.method_5773();
        }
    }

    /**
     * Negates the velocity component along the hit face's axis and scales all three by 0.6; if the
     * face's axis is field_11052, velocity (0.5, -1, 0) becomes (0.3, 0.6, 0). The projectile is
     * then placed 0.01 off the hit point along the face's step values, so the next ray does not
     * start inside the block.
     */
    private void reflectOnBlockHit(@NonNull class_3965 hit_result) {
        class_243 velocity = this.method_18798();
        class_2350 face = hit_result.method_17780();
        double x = velocity.field_1352;
        double y = velocity.field_1351;
        double z = velocity.field_1350;
        switch (face.method_10166()) {
            case field_11051 -> z = -z;
            case field_11048 -> x = -x;
            case field_11052 -> y = -y;
        }

        this.method_18800(x * BOUNCE_FACTOR, y * BOUNCE_FACTOR, z * BOUNCE_FACTOR);
        this.method_33574(hit_result.method_17784().method_1031(face.method_10148() * 0.01D, face.method_10164() * 0.01D, face.method_10165() * 0.01D));
    }

    /**
     * Loops while alive: it collects entities between the current position and the block hit
     * point, takes the one nearest by method_1025, and moves to that hit, or to the block hit when
     * there is none.
     */
    private void stepMoveAndHit(class_3965 blockHitResult) {
        while (this.method_5805()) {
            class_243 pos = this.method_73189();
            List<class_3966> hit_entities = new ArrayList<>(this.findHitEntities(pos, blockHitResult.method_17784()));
            hit_entities.sort(Comparator.comparingDouble((entityHitResult) -> {
                return pos.method_1025(entityHitResult.method_17782().method_73189());
            }));
            class_3966 entityHitResult = hit_entities.isEmpty() ? null : hit_entities.getFirst();
            class_239 hitResult = Objects.requireNonNullElse(entityHitResult, blockHitResult);
            class_243 hit_location = hitResult.method_17784();
            this.method_33574(hit_location);
            this.method_64166(pos, hit_location);
            if (this.field_51994 != null && this.field_51994.method_60709()) {
                this.method_60698();
            }

            // With no entity in the way, the block handler runs only for a hit of type field_1332,
            // and the loop ends either way.
            if (hit_entities.isEmpty()) {
                if (this.method_5805() && blockHitResult.method_17783() == class_239.class_240.field_1332) {
                    this.method_24920(blockHitResult);
                    this.field_64356 = true;
                }
                break;
            }

            if (this.method_5805()) {
                // When field_5960 is set, the entity hit is skipped and the search repeats from
                // the position just reached.
                if (this.field_5960) {
                    continue;
                }

                this.hitTargetsOrDeflectSelf(hit_entities);
                this.field_64356 = true;
                break;
            }
        }
    }

    //Do "real" damage and apply knockback
    @Override
    protected void method_7454(@NonNull class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (this.method_73183() instanceof class_3218 serverLevel) {
            class_1297 attacked = entityHitResult.method_17782();
            float speed = (float) this.method_18798().method_1033();
            class_1297 user = this.method_24921();
            // Damage is attributed to the owner when there is one, otherwise to the projectile
            // itself.
            class_1282 damageSource = this.method_48923().method_48819(this, user != null ? user : this);

            double damage = this.getBaseDamage();
            //Apply damage-modifying enchantments of the slingshot
            if (this.slingshot != null) {
                damage = class_1890.method_60120(serverLevel, this.slingshot, attacked, damageSource, (float) damage);
            }

            // Damage scales with speed: base 4 at speed 1.3 gives 5.2, which is clamped to
            // 0..Integer.MAX_VALUE and turned into an int by method_15384.
            int finalDamage = class_3532.method_15384(class_3532.method_15350(speed * damage, 0.0D, Integer.MAX_VALUE));
            if (user instanceof class_1309 livingEntity) {
                livingEntity.method_6114(attacked);
            }

            //Handle endermen teleportation
            boolean hitEnderman = attacked.method_5864() == class_1299.field_6091;
            // Fire ticks are saved before any ignition so they can be put back if the hurt call
            // fails.
            int remainingFireTicks = attacked.method_20802();
            //Set the target on fire if the projectile is burning
            if (this.method_5809() && !hitEnderman) {
                attacked.method_5639(5.0F);
            }
            //Actually hurt the entity!
            if (attacked.method_64397(serverLevel, damageSource, finalDamage)) {
                //Endermen get no knockback or further effects
                if (hitEnderman) {
                    return;
                }

                if (attacked instanceof class_1309 attacked_living) {
                    this.doKnockback(attacked_living, damageSource);
                    class_1890.method_60619(serverLevel, attacked_living, damageSource, this.method_59958());
                    if (attacked_living instanceof class_1657) {
                        if (user instanceof class_3222 userPlayer) {
                            if (!this.method_5701() && attacked_living != userPlayer) {
                                userPlayer.field_13987.method_14364(new class_2668(class_2668.field_25651, 0.0F));
                            }
                        }
                    }
                }
                //Make the "thud" noise
                this.method_5783(this.soundEvent, 1.0F, 1.2F / (this.field_5974.method_43057() * 0.2F + 0.9F));
                // The projectile ends here after a successful hit, as it also does at the end of
                // despawn.
                this.method_31472();
            } else {
                //Restore the calculated fire ticks
                attacked.method_20803(remainingFireTicks);
                //Reset the velocity of the projectile, so it doesn't move through the entity, instead bouncing off it
                this.method_59859(class_9109.field_48348, attacked, this.field_60558, false);
                this.method_18799(this.method_18798().method_1021(0.2D));
            }

        }
    }

    //Apply knockback from the slingshot's enchantments
    private void doKnockback(class_1309 livingEntity, class_1282 damageSource) {
        if (this.method_73183() instanceof class_3218 serverLevel) {
            if (this.slingshot == null) {
                return;
            }

            float knockback = class_1890.method_60175(serverLevel, this.slingshot, livingEntity, damageSource, 0.0F);
            if (knockback > 0.0D) {
                double knockback_resistance = Math.max(0.0D, 1.0D - livingEntity.method_45325(class_5134.field_23718));
                // Uses only the horizontal direction of travel, scaled by knockback times 0.6
                // times (1 - resistance, floored at 0); knockback 1 with resistance 0.5 gives 0.3.
                // The vertical push is always 0.1.
                class_243 direction = this.method_18798().method_18805(1.0D, 0.0D, 1.0D).method_1029().method_1021(knockback * BOUNCE_FACTOR * knockback_resistance);
                // A purely vertical velocity has no horizontal direction, so no push is applied.
                if (direction.method_1027() > 0.0D) {
                    livingEntity.method_5762(direction.field_1352, 0.1D, direction.field_1350);
                }
            }
        }
    }

    //Called when the projectile hits a block
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // Captured before super.method_24920 runs and before the bounce, so the sound and the fall
        // check use the block that was actually struck.
        this.lastBlockState = this.method_73183().method_8320(blockHitResult.method_17777());
        super.method_24920(blockHitResult);
        class_1799 slingshot = this.method_59958();
        if (this.method_73183() instanceof class_3218 server_level && slingshot != null) {
            this.hitBlockEnchantmentEffects(server_level, blockHitResult, slingshot);
        }

        this.reflectOnBlockHit(blockHitResult);
        // Volume equals the speed after the bounce, so slower impacts sound quieter.
        this.method_5783(this.getHitGroundSoundEvent(this.lastBlockState), (float) this.method_18798().method_1033(), 1.2F / (this.field_5974.method_43057() * 0.2F + 0.9F));
        // Once the bounced velocity's method_1027 falls below 0.01, the projectile stops bouncing
        // and lodges.
        if (this.method_18798().method_1027() < 0.01D) {
            this.setInGround(true);
        }
    }

    //Trigger the weapon's block-hit enchantment effects
    protected void hitBlockEnchantmentEffects(class_3218 serverLevel, class_3965 blockHitResult, class_1799 itemStack) {
        // The effect position is built from the hit block's position and the exact hit location.
        class_243 position = blockHitResult.method_17777().method_60913(blockHitResult.method_17784());
        class_1890.method_60124(serverLevel, itemStack, this.method_24921() instanceof class_1309 owner ? owner : null, this, null, position, serverLevel.method_8320(blockHitResult.method_17777()), (item) -> {
            // The callback drops the stored weapon, so later hits apply no weapon enchantments.
            this.slingshot = null;
        });
    }

    private void addBubbleParticles(class_243 pos) {
        class_243 velocity = this.method_18798();

        // All four particles spawn at the same point, a quarter of the velocity behind the
        // position, and move with the current velocity.
        for (int i = 0; i < 4; ++i) {
            float scale = 0.25F;
            this.method_73183().method_8406(class_2398.field_11247, pos.field_1352 - velocity.field_1352 * scale, pos.field_1351 - velocity.field_1351 * scale, pos.field_1350 - velocity.field_1350 * scale, velocity.field_1352, velocity.field_1351, velocity.field_1350);
        }

    }

    protected double method_7490() {
        // The float 0.05 widened to double.
        return 0.05000000074505806D;
    }

    private static @NonNull class_1799 getDefaultPickupItem() {
        return new class_1799(class_1802.field_20412, 1);
    }

    public void setItem(class_1799 item) {
        this.field_6011.method_12778(ITEM, item);
    }

    public @NonNull class_1799 method_7495() {
        return this.field_6011.method_12789(ITEM);
    }

    private double getBaseDamage() {
        return 4D;
    }

    private void setInGround(boolean inGround) {
        this.field_6011.method_12778(IN_GROUND, inGround);
    }

    private boolean isInGround() {
        return this.field_6011.method_12789(IN_GROUND);
    }

    /**
     * Tries each hit in order and returns the first result other than field_48347, or stops as
     * soon as the projectile is no longer alive.
     */
    private class_9109 hitTargetsOrDeflectSelf(Collection<class_3966> collection) {
        for (class_3966 entityHitResult : collection) {
            class_9109 projectileDeflection = this.method_59860(entityHitResult);
            if (!this.method_5805() || projectileDeflection != class_9109.field_48347) {
                return projectileDeflection;
            }
        }

        return class_9109.field_48347;
    }

    private boolean shouldFall() {
        // True while lodged and method_18026 reports a zero-size box at the position, grown by
        // 0.06 on every side, as free.
        return this.isInGround() && this.method_73183().method_18026((new class_238(this.method_73189(), this.method_73189())).method_1014(0.06D));
    }

    private void startFalling() {
        this.setInGround(false);
        class_243 velocity = this.method_18798();
        // Each axis keeps a random fraction between 0 and 0.2 of the current velocity, and life
        // restarts at 0.
        this.method_18799(velocity.method_18805(this.field_5974.method_43057() * 0.2F, this.field_5974.method_43057() * 0.2F, this.field_5974.method_43057() * 0.2F));
        this.life = 0;
    }

    private void tickDespawn() {
        ++this.life;
        // After 100 lodged server updates the projectile despawns.
        if (this.life >= 100) {
            this.despawn();
        }

    }

    private void applyInertia(float inertia) {
        class_243 velocity = this.method_18798();
        this.method_18799(velocity.method_1021(inertia));
    }

    private Collection<class_3966> findHitEntities(class_243 pos, class_243 blockHitPos) {
        // The search box is the bounding box stretched by the velocity and grown by 1, filtered by
        // method_26958.
        return class_1675.method_75210(this.method_73183(), this, pos, blockHitPos, this.method_5829().method_18804(this.method_18798()).method_1014(1.0D), (entity) -> {
            return this.method_26958(entity);
        }, false);
    }

    public void setNoPhysics(boolean noPhysics) {
        // Both the field and the synced bit are set, because the server reads the field and the
        // client reads the bit.
        this.field_5960 = noPhysics;
        this.setFlag(FLAG_NO_PHYSICS, noPhysics);
    }

    private boolean hasFlag(int flag) {
        return (this.field_6011.method_12789(ID_FLAGS) & flag) != 0;
    }

    /**
     * Setting bit 2 on data 0 gives 2; clearing it ANDs with the complement, leaving any other
     * bits unchanged.
     */
    private void setFlag(int flag, boolean state) {
        byte data = this.field_6011.method_12789(ID_FLAGS);
        if (state) {
            this.field_6011.method_12778(ID_FLAGS, (byte) (data | flag));
        } else {
            this.field_6011.method_12778(ID_FLAGS, (byte) (data & ~flag));
        }

    }

    public boolean isNoPhysics() {
        return !this.method_73183().method_8608() ? this.field_5960 : this.hasFlag(FLAG_NO_PHYSICS);
    }

    private class_3414 getHitGroundSoundEvent(class_2680 block) {
        return block.method_26231().method_10598();
    }

    private static class_3414 getDefaultHitGroundSoundEvent() {
        return class_3417.field_14574;
    }

    private void despawn() {
        if (this.method_73183() instanceof class_3218 server_level) {
            // The sound and the dropped class_1542 come only on a server level with shouldDrop
            // set; removal happens in every case.
            if (this.shouldDrop) {
                server_level.method_8396(null, this.method_24515(), class_3417.field_15197, class_3419.field_15248, 1.0F, 1.0F);
                server_level.method_8649(new class_1542(server_level, this.method_23317(), this.method_23318(), this.method_23321(), this.method_7495()));
            }
        }

        this.method_31472();
    }

    @Override
    public @Nullable class_1799 method_59958() {
        return this.slingshot;
    }

    public void method_61544(class_1792 item) {
        // Clears the stored weapon whatever item is passed.
        this.slingshot = null;
    }

    static {
        // Each key is registered against this class with its own serializer, and the key order
        // here must match the defaults in method_5693.
        ITEM = class_2945.method_12791(SlingProjectile.class, class_2943.field_13322);
        ID_FLAGS = class_2945.method_12791(SlingProjectile.class, class_2943.field_13319);
        IN_GROUND = class_2945.method_12791(SlingProjectile.class, class_2943.field_13323);
    }
}
