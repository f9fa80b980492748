// Stand-in for Item and Item.Properties; enchanting tables are not here.
package net.minecraft;

import java.util.*;

public class class_1792 {
    public final class_1793 properties;

    public class_1792(class_1793 properties) { this.properties = properties; }
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int remainingTicks) { return false; }
    public int method_7881(class_1799 stack, class_1309 entity) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
    public String toString() { return properties.key.id().toString(); }

    public static class class_1793 {
        public class_5321<class_1792> key;
        public int durability;
        public final Map<class_9331<?>, Object> components = new HashMap<>();

        /**
         * Only recorded; Minecraft also limits the stack to one item.
         */
        public class_1793 method_7895(int durability) {
            this.durability = durability;
            return this;
        }

        /**
         * Dropped here; Minecraft stores it as an enchantable component.
         */
        public class_1793 method_61649(int enchantable) { return this; }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
