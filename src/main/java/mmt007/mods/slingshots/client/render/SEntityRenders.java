/*
 * Binds the slingshot projectile entity type to a renderer factory, so a new
 * SlingProjectileEntityRenderer is built from the supplied context.
 */
package mmt007.mods.slingshots.client.render;

import mmt007.mods.slingshots.client.render.entity.SlingProjectileEntityRenderer;
import mmt007.mods.slingshots.world.entity.SEntityTypes;

import net.minecraft.class_5619;

public class SEntityRenders {
    public static void register() {
        class_5619.method_32173(SEntityTypes.SLINGSHOT_PROJECTILE, SlingProjectileEntityRenderer::new);
    }
}
