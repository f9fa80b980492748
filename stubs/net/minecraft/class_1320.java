// Stand-in for Attribute: an entity's value of it is its default.
package net.minecraft;

public record class_1320(double defaultValue) {}
