// Stand-in for ParticleOptions.
package net.minecraft;

public class class_2394 {}
