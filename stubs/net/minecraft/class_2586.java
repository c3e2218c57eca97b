package net.minecraft;

/**
 * Stand-in for the game's BlockEntity.
 */
public class class_2586 {
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
    }

    /** markRemoved: the block was broken or its chunk unloaded. */
    public void method_11012() {
        removed = true;
    }

    /** isRemoved */
    public boolean method_11015() {
        return removed;
    }
}
