// Stand-in for ResourceManager.
package net.minecraft;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;

public class class_3300 {
    // host: a JSON file of assets/ or data/ on the class path, or null
    public static JsonObject read(String path) {
        InputStream in = class_3300.class.getResourceAsStream("/" + path);
        return in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }
}
