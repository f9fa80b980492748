// Stand-in for Level.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Stream;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
    private final boolean clientSide;
    private final class_5819 random = new class_5819();

    public class_1937(boolean clientSide) { this.clientSide = clientSide; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
    public boolean method_8608() { return clientSide; }
    public boolean method_18026(class_238 area) { return boxes((pos, box) -> box.intersects(area)).noneMatch(collides -> collides); }
    /**
     * Particles and sounds are only recorded in events, never shown to or played for anyone.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) { events.add(particle); }
    public class_5819 method_8409() { return random; }
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) { events.add(sound); }
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) { events.add(sound); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_5455 method_30349() { return new class_5455(); }

    public class_3965 method_61717(class_3959 context) {
        // A miss always faces up here, while Minecraft gives the direction nearest to the vector
        // from the end back to the start.
        return boxes((pos, box) -> box.clip(context.from, context.to, pos)).filter(Objects::nonNull).min(Comparator.comparingDouble(hit -> hit.method_17784().method_1025(context.from)))
                .orElse(new class_3965(context.to, class_2350.field_11036, class_2338.method_49638(context.to), class_239.class_240.field_1333));
    }

    private <R> Stream<R> boxes(BiFunction<class_2338, class_238, R> action) {
        return blocks.entrySet().stream().flatMap(block -> block.getValue().method_26220(this, block.getKey()).method_1090().stream().map(box -> action.apply(block.getKey(), box.method_996(block.getKey()))));
    }
}
