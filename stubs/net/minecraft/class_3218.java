// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public long time;
    public boolean raining;

    public long method_75260() {
        return time;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124);
    }

    public class_2680 method_8316(class_2338 pos) {
        return method_8320(pos);
    }

    /**
     * Ignores flags and returns nothing, unlike Minecraft's boolean-returning setBlockState.
     */
    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos.method_10062(), state);
    }

    public boolean method_8520(class_2338 pos) {
        return raining;
    }
}
