package net.minecraft;

/**
 * Stand-in for the game's BlockEntity, which Minecraft supplies at run time.
 */
public class class_2586 {
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
    }
}
