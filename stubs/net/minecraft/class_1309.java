// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<String, class_1293> effects = new HashMap<>();
    public class_2338 pos;
    public boolean onGround, touchingWater, submerged;

    /**
     * Always overwrites, whereas Minecraft's addStatusEffect can refuse or merge the effect.
     */
    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }

    public boolean method_6059(String effect) {
        return effects.containsKey(effect);
    }

    public class_2338 method_24515() {
        return pos;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5869() {
        return submerged;
    }
}
