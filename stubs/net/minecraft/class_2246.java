// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Each field here is already a state, whereas Minecraft's Blocks fields are blocks.
 */
public final class class_2246 {
    public static final class_2680 field_10124 = new class_2680("air", false, true, false);
    public static final class_2680 field_10340 = new class_2680("stone", true, false, false);
    public static final class_2680 field_10092 = new class_2680("magma_block", true, false, false);
    public static final class_2680 field_10164 = new class_2680("lava", false, true, true);
    public static final class_2680 field_10036 = new class_2680("fire", false, true, false);
}
