// Stand-in for Minecraft's Fluids.
package net.minecraft;

public final class class_3612 {
    public static final String field_15908 = "lava";
}
