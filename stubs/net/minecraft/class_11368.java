// Stand-in for ValueInput.
package net.minecraft;

import java.util.*;

import com.mojang.serialization.Codec;

public record class_11368(Map<String, String> values) {
    public <T> Optional<T> method_71426(String key, Codec<T> codec) { return Optional.ofNullable(values.get(key)).map(codec::decode); }
}
