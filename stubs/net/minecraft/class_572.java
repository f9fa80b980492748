// Stand-in for HumanoidModel: the head follows the look's pitch; body and arms stand straight.
package net.minecraft;

public class class_572<T extends class_10034> {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3391 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_27433 = new class_630();

    public void method_17087(T state) {
        field_3398.field_3654 = (float) Math.toRadians(state.xRot);
        // Head yaw is zeroed too, unlike Minecraft, where the head turns with the look.
        field_3398.field_3675 = field_3391.field_3675 = field_3401.field_3654 = field_3401.field_3675 = field_27433.field_3654 = field_27433.field_3675 = 0.0F;
    }

    public class_630 method_2808(class_1306 arm) { return arm == class_1306.field_6182 ? field_27433 : field_3401; }
}
