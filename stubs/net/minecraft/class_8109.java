// Stand-in for DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48819(class_1297 direct, class_1297 owner) { return new class_1282(direct, owner); }
}
