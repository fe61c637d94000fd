// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final String field_5918 = "fire_resistance";
    public static final String field_5904 = "speed";
}
