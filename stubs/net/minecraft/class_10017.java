// Stand-in for EntityRenderState.
package net.minecraft;

public class class_10017 {
    public int field_61820;
    public int field_61821;
}
