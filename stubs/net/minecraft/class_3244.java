// Stand-in for ServerGamePacketListenerImpl.
package net.minecraft;

import java.util.*;

public class class_3244 {
    public final List<class_2668> sent = new ArrayList<>();

    /**
     * Packets are only collected, never sent.
     */
    public void method_14364(class_2668 packet) { sent.add(packet); }
}
