// Stand-in for Projectile.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected class_1297 field_60558;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) { super(type, level); }
    public class_1297 method_24921() { return field_60558; }
    public void method_7432(class_1297 owner) { field_60558 = owner; }
    protected void method_7454(class_3966 hit) {}
    protected void method_24920(class_3965 hit) {}
    /**
     * Only living targets count here; Minecraft also lets projectiles hit other entities that can
     * be hit, such as boats.
     */
    protected boolean method_26958(class_1297 target) { return target instanceof class_1309 && target.method_5805() && (leftOwner || target != field_60558); }

    /**
     * Inaccuracy is ignored and the shooter's own motion is not added, where Minecraft adds both.
     */
    public void method_24919(class_1297 shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot);
        double y = Math.toRadians(yRot);
        class_243 motion = new class_243(-Math.sin(y) * Math.cos(x), -Math.sin(x + Math.toRadians(roll)), Math.cos(y) * Math.cos(x)).method_1029().method_1021(velocity);
        method_18799(motion);
        method_36456((float) Math.toDegrees(Math.atan2(motion.field_1352, motion.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(motion.field_1351, motion.method_37267())));
    }

    protected void method_26961() {
        if (!leftOwner) {
            leftOwner = field_60558 == null || !field_60558.method_5829().intersects(method_5829().method_18804(method_18798()).method_1014(1.0));
        }
    }

    protected static float method_26960(float from, float to) {
        from += Math.round((to - from) / 360.0F) * 360.0F;
        return from + (to - from) * 0.2F;
    }

    protected class_9109 method_59860(class_239 hit) {
        if (hit instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hit instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
        return class_9109.field_48347;
    }

    public boolean method_59859(class_9109 deflection, class_1297 deflector, class_1297 owner, boolean byAttack) {
        if (deflection == class_9109.field_48348) {
            method_18799(method_18798().method_1021(-1.0));
            method_36456(method_36454() + 180.0F);
        }
        return deflection != class_9109.field_48347;
    }
}
