// Stand-in for Mojang's Codec: a value to text and back.
package com.mojang.serialization;

public interface Codec<A> {
    String encode(A value);

    A decode(String text);
}
