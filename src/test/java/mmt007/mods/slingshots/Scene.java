/*
 * Builds a level with a one-row stone floor and a player at (0.5, 0, 0.5) holding the slingshot,
 * with a cobblestone stack in inventory slot 1. The tests then combine its steps: use starts
 * drawing, shoot draws for some player ticks and releases, and tick advances the level. add places
 * a target, and landed sets down a resting stone. Each Scene owns its level and player, while
 * loading and render are static.
 */
package mmt007.mods.slingshots;

import java.util.*;

import mmt007.mods.slingshots.world.entity.SlingProjectile;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

// The loaded mod, and a server level with a stone floor at y -1 where a player at the origin looks along +x.
class Scene {
    /**
     * Declared before player, whose initializer receives this level.
     */
    final class_3218 level = new class_3218();
    final class_3222 player = new class_3222(level);

    Scene(int ammunition) {
        Knot.launch();
        // The row covers only blocks with z 0, which span z 0 to 1, so it holds the player and the
        // stone's line at z 0.5.
        for (int x = -4; x <= 12; x++) {
            level.blocks.put(new class_2338(x, -1, 0), class_2680.STONE);
        }
        player.method_5814(0.5, 0.0, 0.5);
        // This yaw is what makes a released stone move along +x; the release test expects velocity
        // (2.00, -0.00, 0.00).
        player.method_36456(-90.0F);
        player.hands[0] = new class_1799(SItems.SLINGSHOT);
        player.method_31548().items[1] = new class_1799(class_1802.field_20412, ammunition);
        level.method_8649(player);
    }

    // what loading gave: the item, its stone and renderer, the COMBAT tab
    static String loading() {
        Knot.launch();
        class_1792 slingshot = class_7923.field_41178.entries.get(Slingshots.id("slingshot"));
        class_2561 line = ((class_9290) slingshot.properties.components.get(class_9334.field_49632)).lines().getFirst();
        class_1299<?> type = class_7923.field_41177.entries.get(Slingshots.id("slingshot_projectile"));
        // The list starts with the bow alone so that running the tab's listeners shows where the
        // mod inserts its item; the test expects the slingshot before the bow.
        List<class_1792> combat = new ArrayList<>(List.of(class_1802.field_8102));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(new ItemGroupEvents.Entries(combat));
        return String.format("item %s: durability %d, %s line \"%s\"%nentity %s: %.1f x %.1f, renderer provider: %s%ncreative tab COMBAT: %s", slingshot, slingshot.properties.durability,
                line.style() == class_124.field_1080 ? "gray" : line.style(), line.getString(), type.key.id(), type.builder.width, type.builder.height, class_5619.PROVIDERS.containsKey(type), combat);
    }

    static class_11659 render(SlingProjectile stone) {
        class_897 renderer = class_5619.PROVIDERS.get(stone.method_5864()).create(new class_5617.class_5618());
        class_11659 collector = new class_11659();
        renderer.method_3936(renderer.method_62425(stone, 0.0F), new class_4587(), collector, new class_12075());
        return collector;
    }

    // a first-person frame of an item, the slingshot drawn for some ticks
    class_11659 firstPerson(int ticks, class_1799 stack) {
        // This client player shares the scene player's own hand and ammunition stack objects, so
        // the frame shows the scene's items.
        class_742 client = new class_742(level);
        client.hands[0] = player.hands[0];
        client.method_31548().items[1] = player.method_31548().items[1];
        SItems.SLINGSHOT.method_7836(level, client, class_1268.field_5808);
        for (int tick = 0; tick < ticks; tick++) {
            client.method_5773();
        }
        class_11659 collector = new class_11659();
        new class_759(new class_10442()).method_3228(client, 0.0F, 0.0F, class_1268.field_5808, 0.0F, stack, 0.0F, new class_4587(), collector, 0);
        return collector;
    }

    class_1269 use() { return SItems.SLINGSHOT.method_7836(level, player, class_1268.field_5808); }

    /**
     * Returns null when the release spawns nothing, as after a one-tick draw; otherwise it casts
     * the newest entity to the stone.
     */
    SlingProjectile shoot(int ticks) {
        int entities = level.entities.size();
        use();
        for (int tick = 0; tick < ticks; tick++) {
            // Each player tick lowers the remaining use ticks, and method_6075 passes that
            // remainder to the item's release method.
            player.method_5773();
        }
        player.method_6075();
        return level.entities.size() > entities ? (SlingProjectile) level.entities.getLast() : null;
    }

    <T extends class_1309> T add(T target) {
        // Four blocks ahead of the player, on the stone's line.
        target.method_5814(4.5, 0.0, 0.5);
        level.method_8649(target);
        return target;
    }

    void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }

    // a stone that lands just above the floor slowly enough to rest there
    SlingProjectile landed() {
        SlingProjectile stone = shoot(20);
        // x -2.5 lies over floor block (-3, -1, 0), whose top is y 0, so the stone starts 0.05
        // above it and moves down 0.08 per tick.
        stone.method_5814(-2.5, 0.05, 0.5);
        stone.method_18800(0.0, -0.08, 0.0);
        tick(1);
        return stone;
    }
}
