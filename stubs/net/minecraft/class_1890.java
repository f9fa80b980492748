// Stand-in for EnchantmentHelper: levels on a stack; no enchantment has effects here.
package net.minecraft;

import java.util.function.Consumer;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) { return stack.enchantments.getOrDefault(enchantment.key(), 0); }
    /**
     * Damage and knockback come back unchanged here, where Minecraft applies the weapon's
     * enchantment effects.
     */
    public static float method_60120(class_3218 level, class_1799 weapon, class_1297 target, class_1282 source, float damage) { return damage; }
    public static float method_60175(class_3218 level, class_1799 weapon, class_1297 target, class_1282 source, float knockback) { return knockback; }
    public static void method_60619(class_3218 level, class_1297 target, class_1282 source, class_1799 weapon) {}
    public static void method_60124(class_3218 level, class_1799 weapon, class_1309 owner, class_1297 entity, class_1304 slot, class_243 pos, class_2680 state, Consumer<class_1792> onBreak) {}
}
