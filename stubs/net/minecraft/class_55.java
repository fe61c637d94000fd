// Stand-in for Minecraft's LootPool.
package net.minecraft;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        public class_44 rolls;
        public class_77 entry;
        public class_5642.class_6158 function;

        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls;
            return this;
        }

        /**
         * Replaces any earlier entry, whereas Minecraft's builder collects all of them.
         */
        public class_56 method_351(class_77 entry) {
            this.entry = entry;
            return this;
        }

        public class_56 method_353(class_5642.class_6158 function) {
            this.function = function;
            return this;
        }
    }
}
