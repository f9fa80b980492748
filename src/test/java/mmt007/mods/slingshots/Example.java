/*
 * Runs two shots from a fresh scene with eight cobblestone and a four-block stone column at x 12
 * behind a target. For each shot it prints the launch state, then every event logged while the
 * stone lives, then the stack of a class_1542 if that is the last entity.
 */
package mmt007.mods.slingshots;

import mmt007.mods.slingshots.world.entity.SlingProjectile;

import net.minecraft.*;

// The host's part: loads the mod, then plays a shooting scene.
public class Example {
    public static void main(String[] args) {
        System.out.println(Scene.loading());
        Scene scene = new Scene(8);
        for (int y = 0; y < 4; y++) {
            scene.level.blocks.put(new class_2338(12, y, 0), class_2680.STONE);
        }
        class_1309 zombie = scene.add(new class_1309(class_1299.field_6051, scene.level));
        // The target first stands on the stone's line at z 0.5, then 2.5 blocks to the side of it.
        for (double zombieZ : new double[] {0.5, 3.0}) {
            zombie.method_5814(4.5, 0.0, zombieZ);
            SlingProjectile stone = scene.shoot(20);
            System.out.printf("zombie at z %.1f, wall behind: %s flies from %s at %s, %s left%n", zombieZ,
                    stone.method_7495(), stone.method_73189(), stone.method_18798(), scene.player.method_31548().items[1]);
            while (stone.method_5805()) {
                // Counting the events before the tick lets only that tick's new entries print.
                int seen = scene.level.events.size();
                scene.tick(1);
                scene.level.events.subList(seen, scene.level.events.size()).forEach(sound -> System.out.printf("  %s at %s, velocity %s; zombie health %.0f%n",
                        ((class_3414) sound).location(), stone.method_73189(), stone.method_18798(), zombie.health));
            }
            if (scene.level.entities.getLast() instanceof class_1542 drop) {
                System.out.println("  rested, dropped " + drop.stack);
            }
        }
    }
}
