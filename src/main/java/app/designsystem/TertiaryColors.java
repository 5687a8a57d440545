/*
 * Repeats AccentSecondaryColors: its ColorPair constant copies both slots from
 * AccentSecondaryColors.instance, which hold the same color twice.
 */
package app.designsystem;

public final class TertiaryColors extends ColorPair {

    public TertiaryColors(long first, long second) {
        super(first, second);
    }

    public static final TertiaryColors instance = new TertiaryColors(
            AccentSecondaryColors.instance.first,
            AccentSecondaryColors.instance.second
    );

    /**
     * Shares colors with AccentSecondaryColors.instance yet never equals it, since equality
     * requires this exact class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TertiaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -398287075;
    }

    @Override
    public final String toString() {
        return "Tertiary";
    }

}
