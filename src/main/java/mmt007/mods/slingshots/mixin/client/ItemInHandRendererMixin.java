/*
 * Takes over first-person drawing of the slingshot. The hook sits in class_759's method_3228 just
 * before that method calls method_7976 on the stack. When the stack is the slingshot, it cancels
 * the rest of the method and draws here instead. It offsets and tilts the pose and adds a small
 * vertical tremble while drawn. It then draws the projectile from getProjectile at quarter scale,
 * pushed forward in steps by pull progress, and finally the slingshot itself through the shadowed
 * method_3233. Pushes and pops are paired, so the pose stack ends as it began.
 */
package mmt007.mods.slingshots.mixin.client;

import mmt007.mods.slingshots.SItems;
import mmt007.mods.slingshots.world.item.SlingshotItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {
    @Shadow public abstract void method_3233(final class_1309 entity, final class_1799 itemStack, final class_811 displayContext, final class_4587 poseStack, final class_11659 submitNodeCollector, final int lightCoords);

    @Shadow protected abstract void method_3224(final class_4587 poseStack, final class_1306 side, final float swingProgress);

    @Inject(method = "method_3228", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7976()Lnet/minecraft/class_1839;"), cancellable = true)
    private void slingshotAnimation(final class_742 player, final float frameInterp, final float xRot, final class_1268 interactionHand, final float attackAnim, final class_1799 itemStack, final float inverseArmHeight, final class_4587 poseStack, final class_11659 submitNodeCollector, final int lightCoords, final CallbackInfo ci) {
        if(itemStack.method_31574(SItems.SLINGSHOT)) {
            // After cancelling, none of the target method's remaining code runs for this stack, so
            // all drawing has to happen below.
            ci.cancel();

            poseStack.method_22903();
            poseStack.method_22904(0.0, -0.46, -0.75);
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(20.0F));

            final float max = itemStack.method_7935(player);
            // For example, with max 20, method_6014 returning 12 and frameInterp 0.5, useT = 20 −
            // (12 − 0.5 + 1) = 7.5.
            final float useT = max - (player.method_6014()-frameInterp+1.0F);
            float p = useT / SlingshotItem.MAX_DRAW_DURATION;
            p = (p * p + p * 2.0F) / 3.0F;
            p = class_3532.method_15363(p, 0.0F, 1.0F);
            // At p = 0 no tremble is added. Above that, the method_15374 value is scaled by
            // (p−0.1)·0.004, so the offset stays tiny and grows with pull.
            if(p > 0.0F) {
                // Slight tremble while the slingshot is drawn
                final float s = (float)class_3532.method_15374((useT-0.1)*1.3);
                poseStack.method_22904(0.0, s * (p - 0.1F) * 0.004, 0.0);
            }

            // The cast relies on the SItems.SLINGSHOT match above.
            final class_1799 projectile = ((SlingshotItem)itemStack.method_7909()).getProjectile(player);

            // The inner push keeps the projectile's offset and scale away from the slingshot drawn
            // after the pop.
            poseStack.method_22903();
            final float f;
            // The forward offset steps with pull: p = 0.6 gives f = 0.05, so z = 0.10. Below 0.55
            // z is 0.06, and from 0.8 up it is 0.15.
            if(p < 0.55f)
                f = 0.01F;
            else if(p < 0.8f)
                f = 0.05F;
            else
                f = 0.1F;
            poseStack.method_22904(0.0, 0.35, 0.05+f);
            poseStack.method_22905(0.25f, 0.25f, 0.25f);
            this.method_3233(player, projectile, class_811.field_4322, poseStack, submitNodeCollector, lightCoords);
            poseStack.method_22909();

            // The slingshot is drawn with the outer pose only, so it keeps the tremble but not the
            // projectile's quarter scale.
            this.method_3233(player, itemStack, class_811.field_4322, poseStack, submitNodeCollector, lightCoords);
            // This pops the first push, handing the caller back its pose stack unchanged.
            poseStack.method_22909();
        }
    }
}
