// Stand-in for ItemStackRenderState.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
    public class_1799 stack = class_1799.field_8037;
    public class_811 context;

    public void method_65604(class_4587 pose, class_11659 collector, int light, int overlay, int outline) {
        collector.items.add(new class_11659.Item(stack, context, new Matrix4f(pose.last()), light, overlay, outline));
    }
}
