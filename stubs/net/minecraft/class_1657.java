// Stand-in for Player: inventory, stats and game mode; a creative player takes no damage.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1657 extends class_1309 {
    public boolean creative;
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 level) { super(class_1299.field_6097, level); }
    public boolean method_56992() { return creative; }
    public boolean method_64397(class_3218 level, class_1282 source, float amount) { return !creative && super.method_64397(level, source, amount); }
    public class_1661 method_31548() { return inventory; }
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 projectileWeapon)) {
            return class_1799.field_8037;
        }
        Predicate<class_1799> supported = projectileWeapon.method_19268();
        class_1799 held = class_1811.method_18815(this, supported);
        // A creative player without ammo gets an empty stack here, where Minecraft gives an arrow.
        return held.method_7960() ? Arrays.stream(inventory.items).filter(supported).findFirst().orElse(class_1799.field_8037) : held;
    }
}
