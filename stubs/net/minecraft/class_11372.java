// Stand-in for ValueOutput.
package net.minecraft;

import java.util.*;

import com.mojang.serialization.Codec;

public class class_11372 {
    public final Map<String, String> values = new HashMap<>();

    public <T> void method_71468(String key, Codec<T> codec, T value) { values.put(key, codec.encode(value)); }
}
