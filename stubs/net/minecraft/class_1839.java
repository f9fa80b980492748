// Stand-in for ItemUseAnimation.
package net.minecraft;

public enum class_1839 { field_8952 }
