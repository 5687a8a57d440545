/*
 * Builds its ColorPair constant by copying first and second from OnCategoryColors.instance, the
 * same source OnSecondaryColors uses.
 */
package app.designsystem;

public final class OnTertiaryColors extends ColorPair {

    public OnTertiaryColors(long first, long second) {
        super(first, second);
    }

    public static final OnTertiaryColors instance = new OnTertiaryColors(
            OnCategoryColors.instance.first,
            OnCategoryColors.instance.second
    );

    /**
     * Equality tests only the class, so this differs from OnSecondaryColors.instance despite equal
     * colors.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnTertiaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 496122716;
    }

    @Override
    public final String toString() {
        return "OnTertiary";
    }

}
