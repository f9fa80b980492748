/*
 * JUnit tests in which each test method gets its own Scene with eight cobblestone. They compare
 * the results with expected text, numbers and events for loading, the use result, release, flight,
 * block and entity hits, resting and dropping, save and load, the stone's renderer and the arm
 * poses.
 */
package mmt007.mods.slingshots;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import mmt007.mods.slingshots.world.entity.*;

import net.minecraft.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class SlingshotsTest {
    final Scene scene = new Scene(8);

    @Test
    void loading() {
        assertEquals("""
                item slingshots:slingshot: durability 174, gray line "Fires cobblestone that bounces"
                entity slingshots:slingshot_projectile: 0.5 x 0.5, renderer provider: true
                creative tab COMBAT: [slingshots:slingshot, minecraft:bow]""", Scene.loading());
    }

    @Test
    void useNeedsAmmunitionUnlessCreative() {
        assertEquals(class_1269.field_21466, scene.use());
        // The bow replaces the cobblestone stack, leaving no ammunition, so only creative mode
        // brings back the first result.
        scene.player.method_31548().items[1] = new class_1799(class_1802.field_8102);
        assertEquals(class_1269.field_5814, scene.use());
        scene.player.creative = true;
        assertEquals(class_1269.field_21466, scene.use());
    }

    @Test
    void release() {
        SlingProjectile stone = scene.shoot(20);
        // After a 20-tick draw the stone holds one cobblestone and starts at (0.50, 1.52, 0.50)
        // moving 2 per tick along +x, while the stack drops from 8 to 7.
        assertEquals("1 minecraft:cobblestone (0.50, 1.52, 0.50) (2.00, -0.00, 0.00) 7", stone.method_7495() + " " + stone.method_73189() + " " + stone.method_18798() + " " + scene.player.method_31548().items[1].count);
        assertEquals(List.of(class_3417.field_14600, 1, 1), List.of(scene.level.events.getLast(), scene.player.hands[0].damage, scene.player.stats.get(class_3468.field_15372.method_14956(SItems.SLINGSHOT))));
        assertNull(scene.shoot(1));
        scene.player.creative = true;
        // In creative mode a stone still comes from an empty stack.
        scene.player.method_31548().items[1].count = 0;
        assertEquals("1 minecraft:cobblestone", scene.shoot(20).method_7495().toString());
    }

    @Test
    void flight() {
        SlingProjectile stone = scene.shoot(20);
        // The single fire tick burns out in flight, so the stone is no longer on fire after two
        // ticks.
        stone.method_20803(1);
        scene.tick(2);
        // Each tick moves by the current velocity, then scales it by 0.95: x goes 0.5 + 2 + 1.9 =
        // 4.4 while speed ends at 2 × 0.95² = 1.805.
        assertEquals(2.0 * 0.95 * 0.95, stone.method_18798().field_1352, 1.0E-6);
        assertEquals("(4.40, 1.47, 0.50) true false", stone.method_73189() + " " + (stone.method_36455() < 0.0F) + " " + stone.method_5809());
        // The start point lies in water block (0, 1, 0), so one tick cuts x speed from 2.00 to
        // 1.20, a factor of 0.6 against 0.95 in air, and logs field_11247.
        scene.level.blocks.put(new class_2338(0, 1, 0), class_2680.WATER);
        scene.level.blocks.put(new class_2338(2, 1, 0), class_2680.WATER);
        stone = scene.shoot(20);
        scene.tick(1);
        assertEquals("(1.20, -0.05, 0.00) true", stone.method_18798() + " " + scene.level.events.contains(class_2398.field_11247));
    }

    @Test
    void blockHit() {
        scene.level.blocks.put(new class_2338(3, 1, 0), class_2680.STONE);
        SlingProjectile stone = scene.shoot(20);
        scene.tick(2);
        // The stone stops at x 2.99, short of the block face at x 3, with its x velocity reversed
        // to -1.08.
        assertEquals("(2.99, 1.51, 0.50) (-1.08, -0.08, 0.00)", stone.method_73189() + " " + stone.method_18798());
        assertEquals(class_2680.STONE.method_26231().method_10598(), scene.level.events.getLast());
    }

    @Test
    void entityHits() {
        List<Object> results = new ArrayList<>();
        for (class_1309 target : List.of(new class_3222(scene.level), new class_1309(class_1299.field_6051, scene.level), new class_1309(class_1299.field_6091, scene.level))) {
            scene.add(target);
            scene.shoot(20).method_20803(100);
            scene.tick(2);
            results.addAll(List.of(target.health, target.method_20802()));
            target.method_31472();
        }
        // Every target of the three types ends at 12 health, 8 below 20; the first two keep 100
        // fire ticks while the third ends with 0.
        assertEquals(List.of(12.0F, 100, 12.0F, 100, 12.0F, 0), results);
        assertEquals(class_2668.field_25651, scene.player.field_13987.sent.getLast().type());
    }

    @Test
    @Timeout(value = 5, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void refusedHit() {
        scene.add(new class_3222(scene.level)).creative = true;
        SlingProjectile stone = scene.shoot(20);
        scene.tick(2);
        // A creative player target makes the stone bounce back, with x speed -1.9 × 0.2 × 0.95,
        // about -0.361; the timeout fails the test past 5 seconds.
        assertEquals(-1.9 * 0.2 * 0.95, stone.method_18798().field_1352, 1.0E-6);
    }

    @Test
    void rest() {
        SlingProjectile stone = scene.landed();
        class_243 rest = stone.method_73189();
        // The landing tick plus 99 more leave the stone in place and alive; the next tick replaces
        // it with a one-cobblestone drop and field_15197.
        scene.tick(99);
        assertEquals(List.of(rest, true), List.of(stone.method_73189(), stone.method_5805()));
        scene.tick(1);
        assertEquals("1 minecraft:cobblestone " + class_3417.field_15197, ((class_1542) scene.level.entities.getLast()).stack + " " + scene.level.events.getLast());
        // Neither the stone shot with infinity level 1 nor the creative one adds a drop, though
        // the first has over 100 ticks by the end. The creative stone loses its floor block and
        // falls below y -1.
        scene.player.hands[0].enchantments.put(class_1893.field_9125, 1);
        scene.landed();
        scene.player.hands[0].enchantments.clear();
        scene.player.creative = true;
        stone = scene.landed();
        scene.level.blocks.remove(new class_2338(-3, -1, 0));
        scene.tick(100);
        assertEquals(1, scene.level.entities.stream().filter(class_1542.class::isInstance).count());
        assertTrue(stone.method_23318() < -1.0);
    }

    @Test
    void saveAndLoad() {
        class_11372 output = new class_11372();
        SlingProjectile stone = scene.landed();
        scene.tick(50);
        stone.method_5647(output);
        stone.method_31472();
        // put returns the saved item text and swaps in five cobblestone, which proves that the
        // loaded stack comes from the saved values.
        assertEquals("1 minecraft:cobblestone", output.values.put("item", "5 minecraft:cobblestone"));
        SlingProjectile loaded = new SlingProjectile(SEntityTypes.SLINGSHOT_PROJECTILE, scene.level);
        loaded.method_5651(new class_11368(output.values));
        assertEquals("5 minecraft:cobblestone", loaded.method_7495().toString());
        loaded.method_33574(stone.method_73189());
        scene.level.method_8649(loaded);
        // 60 ticks are fewer than the rest time in rest(), so this drop relies on the 50 rested
        // ticks coming back through the saved values.
        scene.tick(60);
        assertEquals(loaded.method_7495(), ((class_1542) scene.level.entities.getLast()).stack);
    }

    @Test
    void stoneRenderer() {
        SlingProjectile stone = scene.shoot(20);
        stone.method_36457(30.0F);
        class_11659.Item item = Scene.render(stone).items.getFirst();
        assertEquals(List.of(stone.method_7495(), class_811.field_4318, 0xF000F0, 0xA0000, 0), List.of(item.stack(), item.context(), item.light(), item.overlay(), item.outline()));
        // A pitch of 30 degrees is pi/6, applied after the quarter turn about y.
        assertTrue(new Matrix4f().rotateY((float) Math.PI / 2.0F).rotateX((float) Math.PI / 6.0F).equals(item.pose(), 1.0E-6F));
    }

    @Test
    void thirdPersonPose() {
        scene.use();
        scene.tick(10);
        class_10034 state = class_10034.of(scene.player);
        class_572<class_10034> model = new class_572<>();
        model.method_17087(state);
        // After a 10-tick draw the left arm's y rotation is 0.6 + 1.25 / 3 × 0.4, about 0.767.
        assertEquals(List.of(-1.2F, -0.4F, -2.0F, 0.6F + 1.25F / 3.0F * 0.4F), List.of(model.field_3401.field_3654, model.field_3401.field_3675, model.field_27433.field_3654, model.field_27433.field_3675));
        // With the ammunition stack as the right-hand item, the right arm's x rotation drops to 0.
        state.rightHandItem = scene.player.method_31548().items[1];
        model.method_17087(state);
        assertEquals(0.0F, model.field_3401.field_3654);
    }

    @Test
    void firstPersonDraw() {
        class_1799 ammunition = scene.player.method_31548().items[1];
        List<class_11659.Item> drawn = scene.firstPerson(0, scene.player.hands[0]).items;
        List<class_11659.Item> pulled = scene.firstPerson(19, scene.player.hands[0]).items;
        assertEquals(List.of(ammunition, scene.player.hands[0]), drawn.stream().map(class_11659.Item::stack).toList());
        // The first drawn item, the ammunition, is scaled by 0.25 in x, and after 19 ticks its z
        // translation grows.
        assertEquals(0.25F, drawn.getFirst().pose().m00(), 1.0E-6F);
        assertTrue(pulled.getFirst().pose().m32() > drawn.getFirst().pose().m32());
        // Drawn on its own, the ammunition stack keeps an untransformed pose.
        assertTrue(new Matrix4f().equals(scene.firstPerson(0, ammunition).items.getLast().pose(), 1.0E-6F));
    }
}
