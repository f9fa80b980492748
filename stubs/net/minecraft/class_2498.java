// Stand-in for SoundType: method_10598 is the sound of a hit.
package net.minecraft;

public record class_2498(class_3414 method_10598) {}
