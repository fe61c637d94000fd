// Stand-in for Minecraft's SetEnchantmentsLootFunction.
package net.minecraft;

public class class_5642 {
    public static class class_6158 {
        public class_6880<class_1887> enchantment;
        public class_5662 levels;

        /**
         * The add flag is ignored here.
         */
        public class_6158(boolean add) {
        }

        public class_6158 method_35539(class_6880<class_1887> enchantment, class_5662 levels) {
            this.enchantment = enchantment;
            this.levels = levels;
            return this;
        }
    }
}
