// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.*;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<class_1761> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) { listeners.add(listener); }
        // host: runs every listener on a tab's entries
        public ModifyEntries invoker() { return entries -> listeners.forEach(listener -> listener.modifyEntries(entries)); }
    }

    public record Entries(List<class_1792> items) {
        public void addBefore(class_1792 existing, class_1792... newItems) { items.addAll(items.indexOf(existing), List.of(newItems)); }
    }
}
