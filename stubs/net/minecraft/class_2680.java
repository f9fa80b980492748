// Stand-in for BlockState.
package net.minecraft;

import java.util.List;

public record class_2680(class_265 shape, class_2498 soundType) {
    public static final class_2680 AIR = new class_2680(new class_265(List.of()), null);
    public static final class_2680 STONE = new class_2680(new class_265(List.of(new class_238(class_243.field_1353, new class_243(1.0, 1.0, 1.0)))), new class_2498(class_3417.of("block.stone.hit")));
    public static final class_2680 WATER = new class_2680(new class_265(List.of()), null);

    /**
     * Only this constant is air; Minecraft also counts cave and void air.
     */
    public boolean method_26215() { return this == AIR; }
    public class_265 method_26220(class_1937 level, class_2338 pos) { return shape; }
    public class_2498 method_26231() { return soundType; }
}
