// Stand-in for Entity; no client shows its on-fire flag.
package net.minecraft;

public abstract class class_1297 {
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = new class_5819();
    public boolean field_5960;
    public class_9797 field_51994;
    public boolean field_64356;
    private final class_1299<?> type;
    private final class_1937 level;
    private class_243 position = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float xRot;
    private float yRot;
    private int fireTicks;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.data;
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5652(class_11372 output) {}
    protected void method_5749(class_11368 input) {}
    // host: saves an entity, and loads one back
    public void method_5647(class_11372 output) { method_5652(output); }
    public void method_5651(class_11368 input) { method_5749(input); }
    /**
     * Tick here only counts fire ticks down; Minecraft's entity tick runs the whole base tick.
     */
    public void method_5773() { fireTicks = Math.max(fireTicks - 1, 0); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
    public class_1937 method_73183() { return level; }
    public class_243 method_73189() { return position; }
    public class_2338 method_24515() { return class_2338.method_49638(position); }
    public void method_33574(class_243 position) { this.position = position; }
    public void method_5814(double x, double y, double z) { position = new class_243(x, y, z); }
    public double method_23317() { return position.field_1352; }
    public double method_23318() { return position.field_1351; }
    public double method_23321() { return position.field_1350; }
    public double method_23320() { return position.field_1351 + type.builder.eyeHeight; }
    public float method_36455() { return xRot; }
    public void method_36457(float xRot) { this.xRot = xRot; }
    public float method_36454() { return yRot; }
    public void method_36456(float yRot) { this.yRot = yRot; }
    public boolean method_5805() { return !removed; }
    /**
     * Discard here only sets the flag, where Minecraft's also removes the entity through the
     * level's callback.
     */
    public void method_31472() { removed = true; }
    /**
     * Rain and bubble columns don't count here, unlike Minecraft.
     */
    public boolean method_5721() { return method_5799(); }
    /**
     * Water is judged by the single block holding the position, where Minecraft tracks fluid
     * height over the bounding box.
     */
    public boolean method_5799() { return level.method_8320(method_24515()) == class_2680.WATER; }
    public void method_5646() { fireTicks = 0; }
    public boolean method_5809() { return fireTicks > 0; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20.0F)); }
    public int method_20802() { return fireTicks; }
    public void method_20803(int fireTicks) { this.fireTicks = fireTicks; }
    public void method_33572(boolean onFire) {}
    public class_1299<?> method_5864() { return type; }
    public void method_5783(class_3414 sound, float volume, float pitch) { level.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, volume, pitch); }
    public boolean method_5701() { return false; }
    public boolean method_64397(class_3218 level, class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return new class_8109(); }
    protected void method_56990() { velocity = velocity.method_1031(0.0, -method_7490(), 0.0); }
    protected double method_7490() { return 0.0; }
    protected void method_61409() {}
    protected void method_64166(class_243 from, class_243 to) {}
    protected void method_60698() {}
    public class_1799 method_59958() { return null; }
    protected void method_66652(class_1799 stack) {}

    public class_238 method_5829() {
        double half = type.builder.width / 2.0F;
        return new class_238(position.method_1031(-half, 0.0, -half), position.method_1031(half, type.builder.height, half));
    }
}
