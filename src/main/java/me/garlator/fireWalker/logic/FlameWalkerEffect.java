/*
 * When a living user with a positive level passes the method_24828 check and is neither in water
 * nor in rain, it grants a short status effect and may set fire at its feet. Fire is placed only
 * if the block at the feet passes method_45474 and the block below passes method_26212.
 */
package me.garlator.fireWalker.logic;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9721;

public final class FlameWalkerEffect implements class_9721 {
    /**
     * Stateless singleton, as with FireWalkerEffect.
     */
    public static final MapCodec<FlameWalkerEffect> CODEC = MapCodec.unit(new FlameWalkerEffect());

    private FlameWalkerEffect() {
    }

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {
        if (level <= 0) return;
        if (!(entity instanceof class_1309 user)) return;
        if (!user.method_24828()) return;
        // No flames while in water or rain
        if (user.method_5799() || user.method_5869() || world.method_8520(user.method_24515())) return;

        // Lasts 40 ticks, so it runs out 40 ticks after the last call that reaches this line.
        user.method_6092(new class_1293(class_1294.field_5918, 40, 0, true, false, true));

        // Leave fire at the user's feet if it can stand on the block below
        class_2338 firePos = user.method_24515();
        if (!world.method_8320(firePos).method_45474()) return;

        class_2338 supportPos = firePos.method_10074();
        if (world.method_8320(supportPos).method_26212(world, supportPos)) {
            world.method_8652(firePos, class_2246.field_10036.method_9564(), 3);
        }
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }
}
