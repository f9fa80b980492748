package mmt007.mods.slingshots;

import java.text.DecimalFormat;

import mmt007.mods.slingshots.world.entity.SlingProjectile;

import net.minecraft.*;

// The host's part: loads the mod, plays a shooting scene on a server level, then renders it as the client would.
public class Example {
    public static void main(String[] args) {
        System.out.println(Scene.loading());
        Scene scene = new Scene(8);
        for (int y = 0; y < 4; y++) {
            scene.level.blocks.put(new class_2338(12, y, 0), class_2680.STONE);
        }
        class_1309 zombie = scene.add(new class_1309(class_1299.field_6051, scene.level));
        for (double zombieZ : new double[] {0.5, 3.0}) {
            zombie.method_5814(4.5, 0.0, zombieZ);
            SlingProjectile stone = scene.shoot(20);
            System.out.printf("zombie at z %.1f, wall behind: drawn 20 ticks, %s flies from %s at %s, %s left%n", zombieZ,
                    stone.method_7495(), stone.method_73189(), stone.method_18798(), scene.player.method_31548().items[1]);
            print("  its render", Scene.render(stone));
            while (stone.method_5805()) {
                int seen = scene.level.events.size();
                scene.tick(1);
                scene.level.events.subList(seen, scene.level.events.size()).forEach(sound -> System.out.printf("  %s at %s, velocity %s; zombie health %.0f%n",
                        ((class_3414) sound).location(), stone.method_73189(), stone.method_18798(), zombie.health));
            }
            if (scene.level.entities.getLast() instanceof class_1542 drop) {
                System.out.println("  rested 100 ticks, dropped " + drop.stack);
            }
        }
        class_572<class_10034> model = new class_572<>();
        model.method_17087(class_10034.of(scene.player));
        float standing = model.field_3401.field_3654;
        scene.use();
        scene.tick(10);
        model.method_17087(class_10034.of(scene.player));
        System.out.printf("third person: arms xRot %.2f standing, %.2f %.2f drawing 10 ticks%n", standing, model.field_3401.field_3654, model.field_27433.field_3654);
        print("first person, drawing 10 ticks", scene.firstPerson(10, scene.player.hands[0]));
    }

    private static void print(String what, class_11659 collector) {
        collector.items.forEach(item -> System.out.printf("%s: %s, pose%n%s", what, item.stack(), item.pose().toString(new DecimalFormat(" 0.00;-0.00"))));
    }
}
