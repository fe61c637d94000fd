/*
 * Each call for a living user with a positive level grants a status effect. It grants a second,
 * level-scaled effect when the user stands on magma or lava. It also turns still lava sources in a
 * disc under the feet into magma. Each converted position is stored with a deadline in a per-world
 * map, and tickWorld runs at the end of every world tick to turn expired, still-magma positions
 * back into lava.
 */
package me.garlator.fireWalker.logic;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_9699;
import net.minecraft.class_9722;

public final class FireWalkerEffect implements class_9722 {
    /**
     * MapCodec.unit carries no fields, so the codec always yields this one stateless instance, and
     * all mutable state lives in PLACED_MAGMA.
     */
    public static final MapCodec<FireWalkerEffect> CODEC = MapCodec.unit(new FireWalkerEffect());

    /**
     * Used both as the magma lifetime and as the duration of the status effect that is always
     * granted.
     */
    private static final int REVERT_TICKS = 80;
    // Per world: magma positions placed over lava and the tick at which they turn back
    private static final Map<class_3218, Map<class_2338, Long>> PLACED_MAGMA = new HashMap<>();

    private FireWalkerEffect() {
    }

    /**
     * computeIfAbsent means a world's map exists before the first revert pass, so the lookup never
     * returns null.
     */
    public static void tickWorld(class_3218 world) {
        long time = world.method_75260();
        Map<class_2338, Long> placed = PLACED_MAGMA.computeIfAbsent(world, w -> new HashMap<>());
        revertExpired(world, placed, time);
    }

    @Override
    public void method_60221(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos, boolean newlyApplied) {
        if (entity instanceof class_1309 user) {
            Map<class_2338, Long> placed = PLACED_MAGMA.computeIfAbsent(world, w -> new HashMap<>());
            applyForMovement(world, user, placed, world.method_75260(), level);
        }
    }

    @Override
    public MapCodec<? extends class_9722> method_60219() {
        return CODEC;
    }

    private static void applyForMovement(class_3218 world, class_1309 user, Map<class_2338, Long> placed, long time, int actualLevel) {
        // A zero or negative level does nothing at all, not even the first effect.
        if (actualLevel <= 0) return;

        user.method_6092(new class_1293(class_1294.field_5918, REVERT_TICKS, 0, true, false, true));

        // The disc is scanned at this height, with the air check one block higher at the user's
        // own level.
        class_2338 posBelow = user.method_24515().method_10074();
        boolean onMagmaOrLava = world.method_8320(posBelow).method_27852(class_2246.field_10092)
                || world.method_8316(posBelow).method_39360(class_3612.field_15908);

        if (onMagmaOrLava && !user.method_6059(class_1294.field_5904)) {
            // Level 1 gives 80 ticks at amplifier 0 and level 2 gives 100 ticks at amplifier 1.
            // From level 3 the amplifier stays at 2. The effect is not refreshed while it is
            // active.
            int duration = 60 + (actualLevel * 20);
            int amplifier = Math.min(actualLevel - 1, 2);
            user.method_6092(new class_1293(class_1294.field_5904, duration, amplifier, true, false, true));
        }

        // Turn still lava sources with air above them into magma within a circle around the user
        int radius = Math.min(1 + actualLevel, 16);
        class_2338.class_2339 mutable = new class_2338.class_2339();
        int cx = posBelow.method_10263();
        int y = posBelow.method_10264();
        int cz = posBelow.method_10260();
        // Only offsets with dx² + dz² ≤ radius² are kept. Level 1 gives radius 2 and 13 positions,
        // and from level 15 the radius stays at 16.
        int radiusSq = radius * radius;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz > radiusSq) continue;
                int x = cx + dx;
                int z = cz + dz;
                class_2338 blockPos = new class_2338(x, y, z);
                mutable.method_10103(x, y + 1, z);
                if (!world.method_8320(mutable).method_26215()) continue;
                class_2680 state = world.method_8320(blockPos);
                if (!state.method_26227().method_39360(class_3612.field_15908)
                        || !state.method_26227().method_15771()) continue;

                world.method_8652(blockPos, class_2246.field_10092.method_9564(), 3);
                // Once a spot is magma it fails the lava check, so later calls do not push its
                // deadline back.
                placed.put(blockPos.method_10062(), time + REVERT_TICKS);
            }
        }
    }

    // Turns placed magma back into lava once its time is up
    private static void revertExpired(class_3218 world, Map<class_2338, Long> placed, long time) {
        Iterator<Map.Entry<class_2338, Long>> it = placed.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<class_2338, Long> entry = it.next();
            // An entry placed at tick 1000 is reverted on the first world tick at or after 1080.
            if (time < entry.getValue()) continue;
            class_2338 pos = entry.getKey();
            // A block that is no longer magma is left alone, but its entry is still removed.
            if (world.method_8320(pos).method_27852(class_2246.field_10092)) {
                world.method_8652(pos, class_2246.field_10164.method_9564(), 3);
            }
            it.remove();
        }
    }
}
