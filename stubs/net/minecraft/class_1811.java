// Stand-in for ProjectileWeaponItem.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class class_1811 extends class_1792 {
    public class_1811(class_1792.class_1793 properties) { super(properties); }
    public abstract Predicate<class_1799> method_19268();
    public abstract int method_24792();
    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float velocity, float inaccuracy, float angle, class_1309 target);
    protected abstract class_1676 method_57344(class_1937 level, class_1309 shooter, class_1799 weapon, class_1799 ammo, boolean crit);

    public static class_1799 method_18815(class_1309 entity, Predicate<class_1799> supported) {
        return Stream.of(class_1268.field_5810, class_1268.field_5808).map(entity::method_5998).filter(supported).findFirst().orElse(class_1799.field_8037);
    }

    protected static List<class_1799> method_57390(class_1799 weapon, class_1799 ammo, class_1309 shooter) {
        if (ammo.method_7960()) {
            return List.of();
        }
        class_1799 one = ammo.method_7972();
        one.count = 1;
        if (!(shooter instanceof class_1657 player && player.method_56992())) {
            ammo.count--;
        }
        return List.of(one);
    }

    protected void method_57393(class_3218 level, class_1309 shooter, class_1268 hand, class_1799 weapon, List<class_1799> ammo, float velocity, float inaccuracy, boolean crit, class_1309 target) {
        for (int i = 0; i < ammo.size(); i++) {
            class_1676 projectile = method_57344(level, shooter, weapon, ammo.get(i), crit);
            // Every projectile gets angle zero, where Minecraft fans several projectiles out by
            // index.
            method_7763(shooter, projectile, i, velocity, inaccuracy, 0.0F, target);
            level.method_8649(projectile);
            // Each shot costs one durability point, where Minecraft lets the item decide the cost.
            weapon.damage++;
        }
    }
}
