// Stand-in for BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49638(class_243 p) { return new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350)); }
    public class_243 method_60913(class_243 p) { return new class_243(Math.clamp(p.field_1352, x, x + 1), Math.clamp(p.field_1351, y, y + 1), Math.clamp(p.field_1350, z, z + 1)); }
}
