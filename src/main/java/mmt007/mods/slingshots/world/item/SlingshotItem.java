/*
 * Implements a slingshot that is held to charge and released to fire tagged ammunition as
 * SlingProjectile entities. Use can start only with ammunition, unless the player's method_56992
 * flag is set. On release, the ticks held become a power value that both gates the shot and scales
 * its speed. getProjectile and the tag predicate choose the stack to fire, and method_57344 builds
 * each projectile with a shouldDrop flag.
 */
package mmt007.mods.slingshots.world.item;

import java.util.List;
import java.util.function.Predicate;

import mmt007.mods.slingshots.world.entity.SlingProjectile;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class SlingshotItem extends class_1811 {
    /**
     * Ticks of charging needed for full power, since getPowerForTime divides elapsed ticks by
     * this.
     */
    public static final float MAX_DRAW_DURATION = 20.0F;
    private static final int DEFAULT_RANGE = 10;

    public SlingshotItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public boolean method_7840(@NonNull class_1799 slingshot, @NonNull class_1937 level, @NonNull class_1309 user, int remaining_time) {
        if (user instanceof class_1657 player) {
            class_1799 ammunition = this.getProjectile(player);
            if(ammunition.method_7960()) return false;
            // Ticks held are the fixed 72000 duration minus what is left, so releasing with 71990
            // remaining gives 10.
            int used_time = this.method_7881(slingshot, user) - remaining_time;
            float power = getPowerForTime(used_time);
            // Very short draws return before any shot or sound: 2 ticks gives about 0.0049 and
            // fails, while 3 ticks gives about 0.0116 and passes.
            if (power < 0.01) return false;

            List<class_1799> all_ammo = method_57390(slingshot, ammunition, player);
            // Projectiles are spawned only on the server level, but the sound and stat below run
            // on every side that reaches here.
            if (level instanceof class_3218 serverLevel && !all_ammo.isEmpty()) {
                // The speed argument is twice the power, and the last boolean is true only at full
                // power, which is reached at 20 or more ticks.
                this.method_57393(
                        serverLevel, player, player.method_6058(), slingshot, all_ammo, power * 2.0F, 1.0F, power == 1.0F, null
                );
            }

            // Pitch rises with power: a random value of 0.5 at full power gives 1/1.4 + 0.5 ≈
            // 1.21.
            float pitch = 1.0F / (level.method_8409().method_43057() * 0.4F + 1.2F) + power * 0.5F;
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, pitch);
            player.method_7259(class_3468.field_15372.method_14956(this));
            return true;
        }
        return false;
    }

    private static float getPowerForTime(int time) {
        // The draw fraction d is ticks/20, and power is ((d² + 2d)/3)² capped at 1. For example,
        // 10 ticks gives d=0.5, then (0.25+1)/3 ≈ 0.417, and squaring gives ≈ 0.174. At 20 ticks
        // the power is exactly 1.
        float draw_time = time / MAX_DRAW_DURATION;
        //custom formula
        return (float) Math.min(Math.pow((draw_time * draw_time + draw_time + draw_time) / 3, 2), 1.0F);
    }

    @Override
    public int method_7881(@NonNull class_1799 itemStack, @NonNull class_1309 livingEntity) {
        // Fixed use duration that method_7840 subtracts the remaining time from to get ticks held.
        return 72000;
    }

    @Override
    protected @NonNull class_1676 method_57344(@NonNull class_1937 level, @NonNull class_1309 user, @NonNull class_1799 slingshot, @NonNull class_1799 ammo, boolean is_max_power) {
        class_6880.class_6883<class_1887> infinity = level.method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9125);
        // shouldDrop is true only when the user is a player without the method_56992 flag and the
        // slingshot has no level of the enchantment looked up as infinity. Non-player users always
        // get false.
        boolean shouldDropFromEntity = user instanceof class_1657 player && !player.method_56992();
        boolean noInfinity = class_1890.method_8225(infinity, slingshot) == 0;
        boolean shouldDrop = shouldDropFromEntity && noInfinity;
        return new SlingProjectile(level, user, slingshot, ammo, shouldDrop);
    }

    @Override
    public @NonNull class_1269 method_7836(@NonNull class_1937 level, class_1657 player, @NonNull class_1268 interactionHand) {
        class_1799 slingshot = player.method_5998(interactionHand);
        boolean has_ammo = !player.method_18808(slingshot).method_7960();
        // Use is refused only when the method_56992 flag is clear and method_18808 finds no
        // ammunition. Otherwise the hand starts being used, so charging begins.
        if (!player.method_56992() && !has_ammo) {
            return class_1269.field_5814;
        } else {
            player.method_6019(interactionHand);
            return class_1269.field_21466;
        }
    }

    @Override
    public @NonNull Predicate<class_1799> method_19268() {
        // Ammunition is any stack carrying the SLINGSHOT_AMMUNITION tag key.
        return itemStack -> itemStack.method_31573(SItemTags.SLINGSHOT_AMMUNITION);
    }

    @Override
    public int method_24792() {
        return DEFAULT_RANGE;
    }

    @Override
    protected void method_7763(@NonNull class_1309 user, @NonNull class_1676 projectile, int unused, float force, float inaccuracy, float yawOffset, @Nullable class_1309 target) {
        // Aims along the user's pitch and yaw, shifted by yawOffset, with force and inaccuracy
        // passed straight through. The target does not affect the direction.
        projectile.method_24919(user, user.method_36455(), user.method_36454() + yawOffset, 0.0F, force, inaccuracy);
    }

    public class_1799 getProjectile(class_1657 player) {
        Predicate<class_1799> predicate = this.method_19268();
        // The inherited lookup with the tag predicate runs first, and the inventory is scanned
        // only when it finds nothing.
        class_1799 ammo = class_1811.method_18815(player, predicate);
        if (!ammo.method_7960()) {
            return ammo;
        } else {
            // Slots are checked in index order, and the first matching stack itself is returned.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 item = player.method_31548().method_5438(i);
                if (predicate.test(item)) {
                    return item;
                }
            }
            // When nothing is found, players with the method_56992 flag get a new stack of
            // class_1802.field_20412. Others get the empty stack, which method_7840 treats as no
            // shot.
            return player.method_56992() ? new class_1799(class_1802.field_20412) : class_1799.field_8037;
        }
    }
}
