// Stand-in for TagKey: its values are listed in data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import java.util.*;

import com.google.gson.JsonObject;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }

    // host: the ids that the tag's file lists
    public List<String> values() {
        JsonObject json = class_3300.read("data/" + id.namespace() + "/tags/" + registry.id().path() + "/" + id.path() + ".json");
        List<String> values = new ArrayList<>();
        if (json != null) {
            json.getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }
}
