// Stand-in for ProjectileUtil.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1675 {
    public static Collection<class_3966> method_75210(class_1937 level, class_1297 projectile, class_243 from, class_243 to, class_238 area, Predicate<class_1297> predicate, boolean flag) {
        List<class_3966> hits = new ArrayList<>();
        for (class_1297 entity : level.entities) {
            class_238 box = entity.method_5829();
            class_3965 crossing = entity != projectile && box.intersects(area) && predicate.test(entity) ? box.clip(from, to, null) : null;
            if (crossing != null) {
                hits.add(new class_3966(entity, crossing.method_17784()));
            }
        }
        return hits;
    }
}
