// Stand-in for PoseStack.
package net.minecraft;

import java.util.*;

import org.joml.*;

public class class_4587 {
    /**
     * Keeps no normal matrix, unlike Minecraft's pose stack entries.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void method_22903() { poses.push(new Matrix4f(poses.peek())); }
    public void method_22909() { poses.pop(); }
    public void method_22904(double x, double y, double z) { poses.peek().translate((float) x, (float) y, (float) z); }
    public void method_22905(float x, float y, float z) { poses.peek().scale(x, y, z); }
    public void method_22907(Quaternionf rotation) { poses.peek().rotate(rotation); }
    // host: the current pose
    public Matrix4f last() { return poses.peek(); }
}
