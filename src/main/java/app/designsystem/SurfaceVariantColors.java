/*
 * Copies both color slots of SurfaceSecondaryColors.instance into its own ColorPair constant when
 * this class initializes.
 */
package app.designsystem;

public final class SurfaceVariantColors extends ColorPair {

    public SurfaceVariantColors(long first, long second) {
        super(first, second);
    }

    public static final SurfaceVariantColors instance = new SurfaceVariantColors(
            SurfaceSecondaryColors.instance.first,
            SurfaceSecondaryColors.instance.second
    );

    /**
     * Instances match by class alone, so a SurfaceSecondaryColors object never equals this one
     * even with identical colors.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurfaceVariantColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1111055965;
    }

    @Override
    public final String toString() {
        return "SurfaceVariant";
    }

}
