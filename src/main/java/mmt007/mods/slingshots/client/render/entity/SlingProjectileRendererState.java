/*
 * Per-frame render data for one projectile: an item render state refilled in place, plus pitch and
 * yaw angles in degrees.
 */
package mmt007.mods.slingshots.client.render.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10444;

@Environment(EnvType.CLIENT)
public class SlingProjectileRendererState extends class_10017 {
    public final class_10444 item = new class_10444();
    public float xRot;
    public float yRot;
}
