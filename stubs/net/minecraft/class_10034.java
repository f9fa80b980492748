// Stand-in for HumanoidRenderState.
package net.minecraft;

public class class_10034 {
    public float xRot;
    public boolean field_53414;
    public float field_53407;
    public class_1268 field_53409 = class_1268.field_5808;
    public class_1306 field_55303 = class_1306.field_6183;
    public class_1799 rightHandItem = class_1799.field_8037;
    public class_1799 leftHandItem = class_1799.field_8037;

    public class_1799 method_75466(class_1306 arm) { return arm == class_1306.field_6183 ? rightHandItem : leftHandItem; }

    // host: the state of a living entity, whose main hand is its right
    public static class_10034 of(class_1309 entity) {
        class_10034 state = new class_10034();
        state.xRot = entity.method_36455();
        state.field_53414 = entity.method_6115();
        state.field_53407 = entity.method_6048();
        state.field_53409 = entity.method_6058();
        state.rightHandItem = entity.method_5998(class_1268.field_5808);
        state.leftHandItem = entity.method_5998(class_1268.field_5810);
        return state;
    }
}
