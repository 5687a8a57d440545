/*
 * Combines TextPrimary.instance.first with AccentSecondaryPaleColors.instance.second into one
 * ColorPair constant, built when this class initializes.
 */
package app.designsystem;

public final class OnTertiaryContainerColors extends ColorPair {

    public OnTertiaryContainerColors(long first, long second) {
        super(first, second);
    }

    /**
     * Reading each instance triggers that class's static initialization before the values are
     * copied into this pair.
     */
    public static final OnTertiaryContainerColors instance = new OnTertiaryContainerColors(
            TextPrimary.instance.first,
            AccentSecondaryPaleColors.instance.second
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnTertiaryContainerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 488126597;
    }

    @Override
    public final String toString() {
        return "OnTertiaryContainer";
    }

}
