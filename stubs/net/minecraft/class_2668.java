// Stand-in for ClientboundGameEventPacket and its Type.
package net.minecraft;

public record class_2668(class_5402 type, float value) {
    public static final class_5402 field_25651 = new class_5402(6);

    public record class_5402(int id) {}
}
