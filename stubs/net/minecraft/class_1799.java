// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

import com.mojang.serialization.Codec;

public class class_1799 {
    /**
     * EMPTY holds a null item here, where Minecraft's holds air, so method_7909 on it gives null.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public static final Codec<class_1799> field_24671 = text -> {
        String[] parts = text.split("[ :]");
        return new class_1799(class_7923.field_41178.entries.get(class_2960.method_60655(parts[1], parts[2])), Integer.parseInt(parts[0]));
    };
    private final class_1792 item;
    public int count;
    public int damage;
    public final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && tag.values().contains(item.toString()); }
    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public <T> T method_57381(class_9331<T> type) { return method_7960() ? null : (T) item.properties.components.get(type); }
    public int method_7935(class_1309 entity) { return item.method_7881(this, entity); }
    public class_1839 method_7976() { return item.method_7853(this); }
    public String toString() { return count + " " + item; }
}
