// Stand-in for DamageSource.
package net.minecraft;

public record class_1282(class_1297 direct, class_1297 causing) {}
