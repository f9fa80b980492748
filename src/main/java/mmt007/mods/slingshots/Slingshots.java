/*
 * Mod entry point: initialization runs the item registration and then the entity-type
 * registration, and id() puts any key under the "slingshots" namespace for both.
 */
package mmt007.mods.slingshots;

import mmt007.mods.slingshots.world.entity.SEntityTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class Slingshots implements ModInitializer {
    public static final String MOD_ID = "slingshots";

    @Override
    public void onInitialize() {
        SItems.register();
        SEntityTypes.register();
    }

    public static class_2960 id(final String key) {
        return class_2960.method_60655(MOD_ID, key);
    }
}
