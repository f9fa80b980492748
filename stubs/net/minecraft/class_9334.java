// Stand-in for DataComponents.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
    public static final class_9331<class_9424> field_50077 = new class_9331<>();
    public static final class_9331<class_3902> field_49642 = new class_9331<>();
}
