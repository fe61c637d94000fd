/*
 * Sets up the mod at startup. It registers the codecs of the two walking effects in two
 * registries, hooks the per-world tick that turns temporary magma back into lava, and adds the
 * loot-table hook. FIRE_WALKER is the key the loot code looks up, so both must keep the same id.
 */
package me.garlator.fireWalker;

import me.garlator.fireWalker.logic.FireWalkerEffect;
import me.garlator.fireWalker.logic.FireWalkerLoot;
import me.garlator.fireWalker.logic.FlameWalkerEffect;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FireWalker implements ModInitializer {
    public static final String MOD_ID = "fire-walker";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This is only a key. If no entry with this id is present at load, the loot hook finds nothing
     * and leaves the chests unchanged.
     */
    public static final class_5321<class_1887> FIRE_WALKER = class_5321.method_29179(
        class_7924.field_41265,
        class_2960.method_60655(MOD_ID, "fire_walker")
    );

    @Override
    public void onInitialize() {
        class_2378.method_10230(
            class_7923.field_51835,
            class_2960.method_60655(MOD_ID, "fire_walker_effect"),
            FireWalkerEffect.CODEC
        );
        class_2378.method_10230(
            class_7923.field_51834,
            class_2960.method_60655(MOD_ID, "flame_walker_effect"),
            FlameWalkerEffect.CODEC
        );
        // Without this hook, magma placed by FireWalkerEffect would never turn back into lava.
        ServerTickEvents.END_WORLD_TICK.register(FireWalkerEffect::tickWorld);
        FireWalkerLoot.register();

        LOGGER.info("Fire Walker loaded");
    }
}
