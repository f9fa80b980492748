// Stand-in for Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id replaces the entry; Minecraft throws.
        registry.entries.put(id, value);
        return value;
    }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) { return new class_6880.class_6883<>(key); }
}
