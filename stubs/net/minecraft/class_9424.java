// Stand-in for Tool.
package net.minecraft;

import java.util.List;

public record class_9424(List<?> rules, float speed, int damagePerBlock, boolean canDestroyInCreative) {}
