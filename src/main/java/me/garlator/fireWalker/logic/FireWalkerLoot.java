/*
 * Adds one extra pool to the built-in chest tables listed in NETHER_LOOT_TABLES. The pool gives a
 * single item carrying the FIRE_WALKER entry at a level bounded by 1 and 2. register must run once
 * at startup, which FireWalker.onInitialize does, so that the hook sees the tables as they load.
 */
package me.garlator.fireWalker.logic;

import java.util.Set;

import me.garlator.fireWalker.FireWalker;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_5662;
import net.minecraft.class_6880;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public final class FireWalkerLoot {
    private static final Set<class_2960> NETHER_LOOT_TABLES = Set.of(
        class_2960.method_60655("minecraft", "chests/nether_bridge"),
        class_2960.method_60655("minecraft", "chests/ruined_portal"),
        class_2960.method_60655("minecraft", "chests/bastion_bridge"),
        class_2960.method_60655("minecraft", "chests/bastion_hoglin_stable"),
        class_2960.method_60655("minecraft", "chests/bastion_other"),
        class_2960.method_60655("minecraft", "chests/bastion_treasure")
    );

    private FireWalkerLoot() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((id, tableBuilder, source, registries) -> {
            // Tables supplied by a data pack are not built in and are skipped, so a pack's
            // override keeps its own contents.
            if (!source.isBuiltin()) return;
            if (!NETHER_LOOT_TABLES.contains(id.method_29177())) return;

            // The lookup is empty when no entry with the FIRE_WALKER id exists, and then the table
            // is left as it is instead of failing.
            class_6880<class_1887> fireWalker = registries
                .method_46762(class_7924.field_41265)
                .method_46746(FireWalker.FIRE_WALKER)
                .orElse(null);
            if (fireWalker == null) return;

            // One roll of one entry, so each matching chest gains exactly one extra item on top of
            // its normal pools.
            class_55.class_56 pool = class_55.method_347()
                .method_352(class_44.method_32448(1))
                .method_351(class_77.method_411(class_1802.field_8529))
                .method_353(new class_5642.class_6158(false)
                    .method_35539(fireWalker, class_5662.method_32462(1f, 2f)));

            tableBuilder.method_336(pool);
        });
    }
}
