// Stand-in for SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14600 = of("entity.arrow.shoot");
    public static final class_3414 field_14574 = of("entity.arrow.hit");
    public static final class_3414 field_15197 = of("entity.item.pickup");

    static class_3414 of(String path) { return new class_3414(class_2960.method_60655("minecraft", path)); }
}
