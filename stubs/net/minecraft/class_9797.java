// Stand-in for PortalProcessor; there are no portals here.
package net.minecraft;

public class class_9797 {
    public boolean method_60709() { return false; }
}
