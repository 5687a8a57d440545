/*
 * Takes both color slots from TextSecondary.instance, so its ColorPair constant carries the same
 * values as that token.
 */
package app.designsystem;

public final class OnSurfaceVariantColors extends ColorPair {

    public OnSurfaceVariantColors(long first, long second) {
        super(first, second);
    }

    /**
     * OnBackgroundColors also reads TextSecondary.instance.first, so this first slot and that one
     * match.
     */
    public static final OnSurfaceVariantColors instance = new OnSurfaceVariantColors(
            TextSecondary.instance.first,
            TextSecondary.instance.second
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSurfaceVariantColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -862334302;
    }

    @Override
    public final String toString() {
        return "OnSurfaceVariant";
    }

}
