// Stand-in for EntityDataAccessor.
package net.minecraft;

public final class class_2940<T> {}
