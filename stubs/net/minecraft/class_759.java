// Stand-in for ItemInHandRenderer: an item with no use animation swings with the attack.
package net.minecraft;

public class class_759 {
    private final class_10442 itemModelResolver;

    public class_759(class_10442 itemModelResolver) { this.itemModelResolver = itemModelResolver; }

    public void method_3228(class_742 player, float frameInterp, float xRot, class_1268 hand, float attackAnim, class_1799 stack, float armHeight, class_4587 pose, class_11659 collector, int light) {
        // An empty hand draws nothing here, where Minecraft draws the bare arm.
        if (stack.method_7960()) {
            return;
        }
        boolean swings = stack.method_7976() == class_1839.field_8952;
        pose.method_22903();
        if (swings) {
            method_3224(pose, hand == class_1268.field_5808 ? class_1306.field_6183 : class_1306.field_6182, attackAnim);
        }
        method_3233(player, stack, class_811.field_4322, pose, collector, light);
        pose.method_22909();
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_811 context, class_4587 pose, class_11659 collector, int light) {
        class_10444 state = new class_10444();
        itemModelResolver.method_65595(state, stack, context, entity);
        state.method_65604(pose, collector, light, class_4608.field_21444, 0);
    }

    protected void method_3224(class_4587 pose, class_1306 arm, float swing) { pose.method_22907(class_7833.field_40716.rotationDegrees((arm == class_1306.field_6183 ? -45.0F : 45.0F) * swing)); }
}
