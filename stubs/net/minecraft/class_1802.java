// Stand-in for Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_20412 = register("cobblestone");
    public static final class_1792 field_8102 = register("bow");

    static class_1792 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
