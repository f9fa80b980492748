// Stand-in for BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 face;
    private final class_2338 pos;

    public class_3965(class_243 location, class_2350 face, class_2338 pos, class_239.class_240 type) {
        super(location, type);
        this.face = face;
        this.pos = pos;
    }

    public class_2338 method_17777() { return pos; }
    public class_2350 method_17780() { return face; }
}
