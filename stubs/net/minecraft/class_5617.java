// Stand-in for EntityRendererProvider and its Context.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    class class_5618 {
        private final class_10442 itemModelResolver = new class_10442();

        public class_10442 method_65566() { return itemModelResolver; }
    }
}
