/*
 * Runs the FireWalker mod through stubbed game classes in one script. main initializes the mod,
 * applies its registered location effect at level 2 above an 11 by 11 lava sheet, fires the
 * end-tick listeners for 80 ticks, applies the entity effect on stone, then passes a nether
 * fortress chest table to the loot listeners. start runs main once with both output streams
 * captured, and each test searches that text, so every test depends on main completing.
 */
package me.garlator.fireWalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1309;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

import org.junit.BeforeClass;
import org.junit.Test;

// main is the example, doing the game's part for the mod; the tests read what it prints
public class FireWalkerTest {
    /**
     * These are the registry contents the loot listener is given: the FIRE_WALKER key resolves to
     * an entry wrapping a bare enchantment, and passing an empty map instead makes that lookup
     * come back empty.
     */
    private static final Map<class_5321<?>, class_6880<?>> DEFINED = Map.of(FireWalker.FIRE_WALKER, new class_6880<>(FireWalker.FIRE_WALKER, new class_1887()));
    private static String printed;

    @BeforeClass
    public static void start() {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        // System.out is already the capturing stream at this point, so stderr lands in the same
        // bytes; swapping these two lines would leave stderr on the console.
        System.setErr(System.out);
        main(null);
        System.setOut(out);
        System.setErr(err);
        printed = bytes.toString();
    }

    /**
     * Calls every registered MODIFY listener on an empty builder for minecraft:<path> and returns
     * the pools they added, so an empty list means no listener acted.
     */
    private static List<class_55.class_56> loot(String path, LootTableSource source, Map<class_5321<?>, class_6880<?>> entries) {
        class_52.class_53 table = new class_52.class_53();
        class_5321<class_52> key = new class_5321<>(class_2960.method_60655("minecraft", path));
        LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(key, table, source, new class_7225.class_7874(entries)));
        return table.pools;
    }

    private static long magma(class_3218 world) {
        return world.blocks.values().stream().filter(state -> state.method_27852(class_2246.field_10092)).count();
    }

    public static void main(String[] args) {
        new FireWalker().onInitialize();

        // A still lava lake one level under the user
        class_3218 world = new class_3218();
        // x and z each run from -5 to 5, giving 121 lava cells at y 64, directly under the user at
        // y 65.
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                world.blocks.put(new class_2338(x, 64, z), class_2246.field_10164);
            }
        }
        class_1309 user = new class_1309();
        user.pos = new class_2338(0, 65, 0);
        class_7923.field_51835.get(class_2960.method_60655("fire-walker", "fire_walker_effect")).value()
            .method_60221(world, 2, null, user, null, false);
        System.out.println("Fire Walker II over lava: " + magma(world) + " magma, effects " + user.effects.values().stream()
            .map(effect -> effect.effect() + " " + effect.duration() + " ticks at " + effect.amplifier()).sorted().toList());
        // world.time rises before the listeners run, so on tick n they see time n; only ticks 79
        // and 80 are printed, for magmaTurnsBackAt80Ticks.
        for (int tick = 1; tick <= 80; tick++) {
            world.time++;
            ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
            if (tick >= 79) {
                System.out.println("Tick " + tick + ": " + magma(world) + " magma");
            }
        }

        // With stone under the user and onGround set, method_8320 then reads the user's own cell,
        // which is air unless the effect wrote a block there.
        world.blocks.put(new class_2338(0, 64, 0), class_2246.field_10340);
        user.onGround = true;
        class_7923.field_51834.get(class_2960.method_60655("fire-walker", "flame_walker_effect")).value()
            .method_60220(world, 1, null, user, null);
        System.out.println("Flame Walker on stone leaves " + world.method_8320(user.pos).block());

        class_55.class_56 pool = loot("chests/nether_bridge", LootTableSource.VANILLA, DEFINED).get(0);
        System.out.println("Nether fortress chest: " + pool.rolls.value() + " roll of " + pool.entry.item() + ", "
            + pool.function.enchantment.key().method_29177().path() + " " + pool.function.levels.min() + "-" + pool.function.levels.max());
    }

    @Test
    public void loadLogs() {
        assertTrue(printed.contains("Fire Walker loaded"));
    }

    @Test
    public void fireWalkerMakesMagmaAndGivesEffects() {
        assertTrue(printed.contains("29 magma, effects [fire_resistance 80 ticks at 0, speed 100 ticks at 1]"));
    }

    @Test
    public void magmaTurnsBackAt80Ticks() {
        assertTrue(printed.contains("Tick 79: 29 magma\nTick 80: 0 magma"));
    }

    @Test
    public void flameWalkerLeavesFire() {
        assertTrue(printed.contains("leaves fire"));
    }

    @Test
    public void netherChestsGetTheBook() {
        assertTrue(printed.contains("chest: 1.0 roll of book, fire_walker 1.0-2.0"));
        // Each case drops one condition the printed loot call met: a data-pack source, another
        // table, and registries without the enchantment.
        assertEquals(List.of(), loot("chests/nether_bridge", LootTableSource.DATA_PACK, DEFINED));
        assertEquals(List.of(), loot("chests/simple_dungeon", LootTableSource.VANILLA, DEFINED));
        assertEquals(List.of(), loot("chests/nether_bridge", LootTableSource.VANILLA, Map.of()));
    }
}
