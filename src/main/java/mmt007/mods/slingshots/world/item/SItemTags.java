/*
 * Creates the SLINGSHOT_AMMUNITION key from the field_41197 registry and Slingshots.id, and
 * SlingshotItem's ammunition predicate matches item stacks against it.
 */
package mmt007.mods.slingshots.world.item;

import mmt007.mods.slingshots.Slingshots;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class SItemTags {
    public static final class_6862<class_1792> SLINGSHOT_AMMUNITION = register("slingshot_ammunition");

    private static class_6862<class_1792> register(String key) {
        return class_6862.method_40092(class_7924.field_41197, Slingshots.id(key));
    }
}
