// Stand-in for Component.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_2561(String key, class_124 style) {
    public static class_2561 method_43471(String key) { return new class_2561(key, null); }
    public class_2561 method_27692(class_124 style) { return new class_2561(key, style); }

    // host: the English text, from assets/<ns>/lang/en_us.json where the key is <kind>.<ns>.<name>
    public String getString() {
        JsonObject lang = class_3300.read("assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        return lang != null && lang.has(key) ? lang.get(key).getAsString() : key;
    }
}
