// Stand-in for ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    /**
     * No velocity is set here; Minecraft's constructor gives a new item entity a small random
     * push.
     */
    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, level);
        method_5814(x, y, z);
        this.stack = stack;
    }
}
