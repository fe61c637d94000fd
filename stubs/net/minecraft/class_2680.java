// Stand-in for Minecraft's BlockState, Block and FluidState.
package net.minecraft;

public record class_2680(String block, boolean solid, boolean replaceable, boolean still) {
    public class_2680 method_9564() {
        return this;
    }

    public boolean method_27852(class_2680 other) {
        return block.equals(other.block);
    }

    public boolean method_26215() {
        return block.equals("air");
    }

    public class_2680 method_26227() {
        return this;
    }

    public boolean method_39360(String fluid) {
        return fluid.equals(block);
    }

    public boolean method_15771() {
        return still;
    }

    public boolean method_45474() {
        return replaceable;
    }

    /**
     * Ignores world and pos and returns a fixed flag, whereas Minecraft's check uses both.
     */
    public boolean method_26212(class_3218 world, class_2338 pos) {
        return solid;
    }
}
