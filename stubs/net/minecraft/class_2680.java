package net.minecraft;

/**
 * Stand-in for the game's BlockState, which Minecraft supplies at run time.
 */
public class class_2680 {
}
