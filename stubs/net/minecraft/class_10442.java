// Stand-in for ItemModelResolver.
package net.minecraft;

public class class_10442 {
    /**
     * Only copies stack and context; Minecraft resolves the item model into layers.
     */
    public void method_65595(class_10444 state, class_1799 stack, class_811 context, class_1297 entity) {
        state.stack = stack;
        state.context = context;
    }
}
