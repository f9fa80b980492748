// Stand-in for AABB.
package net.minecraft;

public class class_238 {
    private static final class_2350[][] FACES = {{class_2350.field_11039, class_2350.field_11034}, {class_2350.field_11033, class_2350.field_11036}, {class_2350.field_11043, class_2350.field_11035}};
    public final double[] min;
    public final double[] max;

    public class_238(class_243 a, class_243 b) {
        min = of(a);
        max = of(b);
        for (int axis = 0; axis < 3; axis++) {
            double low = Math.min(min[axis], max[axis]);
            max[axis] = Math.max(min[axis], max[axis]);
            min[axis] = low;
        }
    }

    private static double[] of(class_243 v) { return new double[] {v.field_1352, v.field_1351, v.field_1350}; }
    private class_243 corner(double[] corner, double x, double y, double z) { return new class_243(corner[0] + x, corner[1] + y, corner[2] + z); }
    public class_238 method_996(class_2338 pos) { return new class_238(corner(min, pos.x(), pos.y(), pos.z()), corner(max, pos.x(), pos.y(), pos.z())); }
    public class_238 method_1014(double d) { return new class_238(corner(min, -d, -d, -d), corner(max, d, d, d)); }

    public class_238 method_18804(class_243 motion) {
        double[] m = of(motion);
        return new class_238(corner(min, Math.min(0, m[0]), Math.min(0, m[1]), Math.min(0, m[2])), corner(max, Math.max(0, m[0]), Math.max(0, m[1]), Math.max(0, m[2])));
    }

    /**
     * A point on the min face is outside here, because both bounds are strict; Minecraft counts
     * min as inside.
     */
    public boolean method_1006(class_243 point) { return intersects(new class_238(point, point)); }

    // host: whether the boxes overlap
    public boolean intersects(class_238 other) {
        for (int axis = 0; axis < 3; axis++) {
            if (min[axis] >= other.max[axis] || max[axis] <= other.min[axis]) {
                return false;
            }
        }
        return true;
    }

    // host: where the segment first meets this box and through which face, or null; a start inside counts
    public class_3965 clip(class_243 from, class_243 to, class_2338 pos) {
        double[] start = of(from);
        double[] delta = of(to.method_1031(-from.field_1352, -from.field_1351, -from.field_1350));
        double enter = 0.0;
        double exit = 1.0;
        class_2350 face = class_2350.field_11036;
        for (int axis = 0; axis < 3; axis++) {
            boolean forward = delta[axis] > 0.0;
            if (delta[axis] == 0.0) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) {
                    return null;
                }
                continue;
            }
            double near = ((forward ? min : max)[axis] - start[axis]) / delta[axis];
            if (near > enter) {
                enter = near;
                face = FACES[axis][forward ? 0 : 1];
            }
            exit = Math.min(exit, ((forward ? max : min)[axis] - start[axis]) / delta[axis]);
        }
        return enter > exit ? null : new class_3965(corner(start, delta[0] * enter, delta[1] * enter, delta[2] * enter), face, pos, class_239.class_240.field_1332);
    }
}
