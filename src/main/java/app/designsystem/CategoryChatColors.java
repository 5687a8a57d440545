/*
 * Defines the CategoryChat colour pair with its shared instance and equality decided by class
 * alone.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryChatColors extends ColorPair {

    public static final CategoryChatColors instance = new CategoryChatColors(ColorKt.Color(4294950722L), ColorKt.Color(4294957710L));

    public CategoryChatColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof CategoryChatColors;
        }
    }

    @Override
    public int hashCode() {
        return 1275647600;
    }

    @Override
    public String toString() {
        return "CategoryChat";
    }
}
