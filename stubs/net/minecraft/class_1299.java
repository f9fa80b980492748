// Stand-in for EntityType and its Builder; nothing here spawns by type, tracks or drops loot.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1309> field_6091 = vanilla("enderman", 0.6F, 2.9F);
    public static final class_1299<class_1309> field_6051 = vanilla("zombie", 0.6F, 1.95F);
    public static final class_1299<class_1657> field_6097 = vanilla("player", 0.6F, 1.8F);
    public static final class_1299<class_1542> field_6052 = vanilla("item", 0.25F, 0.25F);
    public final class_1300<T> builder;
    public final class_5321<class_1299<?>> key;

    private class_1299(class_1300<T> builder, class_5321<class_1299<?>> key) {
        this.builder = builder;
        this.key = key;
    }

    static <T extends class_1297> class_1299<T> vanilla(String path, float width, float height) {
        // Eye height is always 0.9 of height here, while Minecraft defaults to 0.85 and lets types
        // set their own.
        return new class_1300<T>().method_17687(width, height).method_55687(height * 0.9F).method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", path)));
    }

    // raw: a factory is a constructor that takes its own entity type
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 level);
    }

    public static class class_1300<T extends class_1297> {
        public float width;
        public float height;
        public float eyeHeight;

        /**
         * Factory and category are dropped, so nothing can create an entity from its type, unlike
         * Minecraft.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) { return new class_1300<>(); }
        public class_1300<T> method_63006() { return this; }
        public class_1300<T> method_27299(int trackingRange) { return this; }
        public class_1300<T> method_27300(int updateInterval) { return this; }
        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(this, key); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }
    }
}
