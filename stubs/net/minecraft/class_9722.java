// Stand-in for Minecraft's EnchantmentLocationBasedEffect.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Has no default remove(), unlike Minecraft's.
 */
public interface class_9722 {
    void method_60221(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos, boolean newlyApplied);

    MapCodec<? extends class_9722> method_60219();
}
