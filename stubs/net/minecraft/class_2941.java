// Stand-in for EntityDataSerializer.
package net.minecraft;

public class class_2941<T> {}
