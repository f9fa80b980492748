// Stand-in for ProjectileDeflection: NONE, REVERSE (back the way it came).
package net.minecraft;

public enum class_9109 { field_48347, field_48348 }
