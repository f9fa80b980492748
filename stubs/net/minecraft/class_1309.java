// Stand-in for LivingEntity: health, hands and an item used over ticks; it stands still and has no AI.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 usedHand = class_1268.field_5808;
    private class_1799 useItem = class_1799.field_8037;
    private int useRemaining;

    public class_1309(class_1299<? extends class_1309> type, class_1937 level) { super(type, level); }

    public void method_5773() {
        if (method_6115()) {
            useRemaining--;
        }
    }

    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        health -= amount;
        if (health <= 0.0F) {
            method_31472();
        }
        return true;
    }

    public void method_6114(class_1297 target) {}
    public double method_45325(class_1320 attribute) { return attribute.defaultValue(); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void method_6019(class_1268 hand) {
        usedHand = hand;
        useItem = method_5998(hand);
        useRemaining = useItem.method_7935(this);
    }

    public class_1268 method_6058() { return usedHand; }
    public int method_6014() { return useRemaining; }
    // host: whether an item is in use, for how many ticks, and letting it go
    public boolean method_6115() { return !useItem.method_7960(); }
    public int method_6048() { return method_6115() ? useItem.method_7935(this) - useRemaining : 0; }

    public void method_6075() {
        class_1799 stack = useItem;
        useItem = class_1799.field_8037;
        stack.method_7909().method_7840(stack, method_73183(), this, useRemaining);
    }
}
