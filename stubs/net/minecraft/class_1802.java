// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final String field_8529 = "book";
}
