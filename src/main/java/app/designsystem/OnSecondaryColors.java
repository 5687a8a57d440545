/*
 * Copies both slots of OnCategoryColors.instance into its ColorPair constant; OnTertiaryColors
 * does the same, so the two hold identical values.
 */
package app.designsystem;

public final class OnSecondaryColors extends ColorPair {

    public OnSecondaryColors(long first, long second) {
        super(first, second);
    }

    public static final OnSecondaryColors instance = new OnSecondaryColors(
            OnCategoryColors.instance.first,
            OnCategoryColors.instance.second
    );

    /**
     * They still compare unequal, because equals accepts only this class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSecondaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -558719062;
    }

    @Override
    public final String toString() {
        return "OnSecondary";
    }

}
