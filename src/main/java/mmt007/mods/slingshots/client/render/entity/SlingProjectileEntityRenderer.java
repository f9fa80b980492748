/*
 * Draws a slingshot projectile as an item model turned to match the projectile's rotation.
 * method_62354 copies per-frame data from the entity into a state object: it resolves the entity's
 * item (method_7495) into state.item and records pitch and yaw. method_3936 then reads only that
 * state, rotating the pose by yaw and then by pitch before submitting the item. The state comes
 * from method_55269 and is reused, so each field must be overwritten on every extract.
 */
package mmt007.mods.slingshots.client.render.entity;

import mmt007.mods.slingshots.world.entity.SlingProjectile;

import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;

import org.jspecify.annotations.NonNull;

public class SlingProjectileEntityRenderer extends class_897<SlingProjectile, SlingProjectileRendererState> {
    private final class_10442 itemModelResolver;

    public SlingProjectileEntityRenderer(final class_5617.class_5618 context) {
        super(context);
        this.itemModelResolver = context.method_65566();
    }

    @Override
    public SlingProjectileRendererState method_55269() {
        return new SlingProjectileRendererState();
    }

    @Override
    public void method_62354(final SlingProjectile entity, final SlingProjectileRendererState reusedState, final float partialTick) {
        // The superclass call fills the inherited state fields that method_3936 later passes on,
        // field_61820 and field_61821.
        super.method_62354(entity, reusedState, partialTick);
        this.itemModelResolver.method_65595(reusedState.item, entity.method_7495(), class_811.field_4318, entity);
        reusedState.xRot = entity.method_36455();
        reusedState.yRot = entity.method_36454();
    }

    @Override
    public void method_3936(final @NonNull SlingProjectileRendererState state, final class_4587 poseStack, final @NonNull class_11659 submitNodeCollector, final @NonNull class_12075 cameraRenderState) {
        // Pushing and later popping the pose keeps these rotations from carrying over into
        // whatever is drawn next.
        poseStack.method_22903();
        poseStack.method_22905(1.0F, 1.0F, 1.0F);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(state.yRot));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(state.xRot));
        state.item.method_65604(poseStack, submitNodeCollector, state.field_61820, class_4608.field_21444, state.field_61821);
        poseStack.method_22909();
    }
}
