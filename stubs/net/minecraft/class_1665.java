// Stand-in for AbstractArrow, for its Pickup.
package net.minecraft;

public class class_1665 {
    public enum class_1666 { field_7592, field_7594 }
}
