// Stand-in for SynchedEntityData and its Builder.
package net.minecraft;

import java.util.*;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Each call gives a new accessor with no id; Minecraft numbers them per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> serializer) { return new class_2940<>(); }
    public <T> T method_12789(class_2940<T> accessor) { return (T) values.get(accessor); }
    public <T> void method_12778(class_2940<T> accessor, T value) { values.put(accessor, value); }

    public static class class_9222 {
        final class_2945 data = new class_2945();

        public <T> class_9222 method_56912(class_2940<T> accessor, T value) {
            data.method_12778(accessor, value);
            return this;
        }
    }
}
