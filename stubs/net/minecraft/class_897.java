// Stand-in for EntityRenderer: without lighting, all is fully lit; none glows.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {}
    public abstract S method_55269();
    public void method_3936(S state, class_4587 pose, class_11659 collector, class_12075 camera) {}

    public void method_62354(T entity, S state, float partialTick) {
        // Full light 0xF000F0, unlike the game's level lookup.
        state.field_61820 = 15 << 20 | 15 << 4;
        state.field_61821 = 0;
    }

    // host: the state of an entity for this frame
    public S method_62425(T entity, float partialTick) {
        S state = method_55269();
        method_62354(entity, state, partialTick);
        return state;
    }
}
