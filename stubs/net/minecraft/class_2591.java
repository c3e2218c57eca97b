package net.minecraft;

/**
 * Stand-in for the game's BlockEntityType, which Minecraft supplies at run time.
 */
public class class_2591<T> {
}
