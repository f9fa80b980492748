// Stand-in for ServerLevel, which the host ticks.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    // host: one game tick of every entity; the removed ones leave the level
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5805()) {
                entity.method_5773();
            }
        }
        entities.removeIf(entity -> !entity.method_5805());
    }
}
