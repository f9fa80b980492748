/*
 * Builds and registers the slingshot item when this class is first loaded, and adds it to a
 * creative-menu tab through Fabric's ItemGroupEvents. The generic register helper derives a
 * namespaced id, puts the matching registry key into the properties, builds the item and stores it
 * in the registry under that id. The no-argument register() only hooks the tab entry, but calling
 * it also forces the static field, and so the registration, to run first.
 */
package mmt007.mods.slingshots;

import java.util.List;
import java.util.function.Function;

import mmt007.mods.slingshots.world.item.SlingshotItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

public class SItems {
    /**
     * The builder gets the numbers 174 and 1, plus two components: a one-line translated
     * description and a component built from an empty list, 0.0F, 0 and false.
     */
    public static final SlingshotItem SLINGSHOT = register("slingshot", SlingshotItem::new,
            new class_1792.class_1793().method_7895(174).method_61649(1)
                    .method_57349(class_9334.field_49632, new class_9290(List.of(class_2561.method_43471("item.slingshots.slingshot_description").method_27692(class_124.field_1080))))
                    .method_57349(class_9334.field_50077, new class_9424(List.of(), 0.0F, 0, false)));

    private static class_5321<class_1792> getKey(final class_2960 identifier) {
        return class_5321.method_29179(class_7924.field_41197, identifier);
    }

    private static <T extends class_1792> T register(final String key, final Function<class_1792.class_1793, T> factory, final class_1792.class_1793 properties) {
        final class_2960 identifier = Slingshots.id(key);
        // The key is set on the properties before the factory runs because the item is constructed
        // from those properties.
        final T item = factory.apply(properties.method_63686(getKey(identifier)));
        return class_2378.method_10230(class_7923.field_41178, Slingshots.id(key), item);
    }

    public static void register() {
        // The slingshot is placed just before the existing item field_8102 in the tab's entries.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> entries.addBefore(class_1802.field_8102, SLINGSHOT));
    }
}
