// Stand-in for CreativeModeTab.
package net.minecraft;

public class class_1761 {}
