/*
 * Hooks the end of class_572's method_17087 so that, after the model has posed itself from a
 * render state, both arms are posed again when field_53414 is set and the stack in the arm being
 * used is the slingshot. The arm angles come from the head's rotation and from eased pull
 * progress. The model's field_3391 is then turned to follow the head.
 */
package mmt007.mods.slingshots.mixin.client;

import mmt007.mods.slingshots.SItems;
import mmt007.mods.slingshots.world.item.SlingshotItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
public class HumanoidModelMixin<T extends class_10034> {
    @Inject(method = "method_17087", at = @At("TAIL"))
    private void slingshotPose(final T renderState, final CallbackInfo ci) {
        if(!renderState.field_53414) {
            return;
        }
        // The arm in use is field_55303 when field_53409 is field_5808; otherwise it is the
        // opposite side, taken from method_5928.
        final class_1306 usedArm = renderState.field_53409 == class_1268.field_5808 ? renderState.field_55303 : renderState.field_55303.method_5928();
        final class_1799 usedItemStack = renderState.method_75466(usedArm);
        if(!usedItemStack.method_31574(SItems.SLINGSHOT)) {
            return;
        }

        // Casting through Object lets the mixin reach the target model's own members.
        final class_572<T> that = (class_572<T>)(Object)this;

        final class_630 holdingArm = that.method_2808(usedArm);
        final class_630 pullingArm = that.method_2808(usedArm.method_5928());
        // lr is +1 for field_6183 and -1 otherwise, so every side-dependent offset mirrors between
        // arms.
        var lr = usedArm == class_1306.field_6183 ? 1.0F : -1.0F;

        // Pull progress eased like a bow draw, clamped to [0, 1]
        float p = renderState.field_53407/SlingshotItem.MAX_DRAW_DURATION;
        // For example, a raw ratio of 0.5 gives (0.25+1.0)/3 ≈ 0.417, and 1.0 gives exactly 1.
        p = (p*p + p*2.0F)/3.0F;
        p = class_3532.method_15363(p, 0.0F, 1.0F);

        // Both arms follow the head's two rotations, scaled by a half and a quarter.
        final float x0 = that.field_3398.field_3654*0.5F;
        final float y  = that.field_3398.field_3675*0.25F;
        holdingArm.field_3654 = -1.2F + x0;
        holdingArm.field_3675 = y*2.0F - 0.4F*lr;
        pullingArm.field_3654 = -2.0F + x0;
        // Only the pulling arm depends on p. At lr = 1 its field_3675 runs from y+0.6 with no pull
        // to y+1.0 at full pull.
        pullingArm.field_3675 = y - (0.6F+p*0.4F)*-lr;

        // This overwrites whatever the base pose set, using one fifth of the head's field_3675.
        that.field_3391.field_3675 = that.field_3398.field_3675*0.2F;
    }
}
