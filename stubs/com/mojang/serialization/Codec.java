// Stand-in for Mojang's Codec: a value to text and back.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = Boolean::valueOf;
    Codec<Integer> INT = Integer::valueOf;

    /**
     * Writes String.valueOf here; DataFixerUpper's Codec encodes through DynamicOps into a
     * DataResult.
     */
    default String encode(A value) { return String.valueOf(value); }

    A decode(String text);
}
