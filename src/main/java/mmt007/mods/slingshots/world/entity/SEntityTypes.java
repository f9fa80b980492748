/*
 * Creates and registers the slingshot projectile entity type when this class first loads. The
 * helper builds a registry key from the namespaced id, gives it to the builder, and registers the
 * built type under that same id.
 */
package mmt007.mods.slingshots.world.entity;

import mmt007.mods.slingshots.Slingshots;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class SEntityTypes {
    public static final class_1299<SlingProjectile> SLINGSHOT_PROJECTILE = register("slingshot_projectile",
            class_1299.class_1300.method_5903(SlingProjectile::new, class_1311.field_17715).method_63006()
                    .method_17687(0.5f, 0.5f).method_55687(0.13f)
                    .method_27299(4).method_27300(20));

    private static <T extends class_1297> class_1299<T> register(final String name, final class_1299.class_1300<T> entityTypeBuilder) {
        final class_2960 identifier = Slingshots.id(name);
        final class_5321<class_1299<?>> registryKey = class_5321.method_29179(class_7924.field_41266, identifier);
        return class_2378.method_10230(class_7923.field_41177, identifier, entityTypeBuilder.method_5905(registryKey));
    }

    /**
     * The body is empty on purpose: calling it only forces this class to load, which runs the
     * static registration above.
     */
    public static void register() {
    }
}
