// Stand-in for Mth.
package net.minecraft;

public class class_3532 {
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static double method_15350(double value, double min, double max) { return Math.clamp(value, min, max); }
    public static float method_15363(float value, float min, float max) { return Math.clamp(value, min, max); }
    /**
     * Exact sine here; Minecraft reads a lookup table.
     */
    public static float method_15374(double radians) { return (float) Math.sin(radians); }
    public static int method_15384(double value) { return (int) Math.ceil(value); }
}
