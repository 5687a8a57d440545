/*
 * Provides the inverse surface pair, built from SurfaceSecondaryColors.instance with the order
 * reversed. All instances compare equal and share one constant hash.
 */
package app.designsystem;

/**
 * 表面（反転）。
 */
public final class InverseSurface extends ColorPair {

    /**
     * These are SurfaceSecondaryColors.instance in swapped order, copied once when this class
     * initializes.
     */
    public static final InverseSurface instance =
            new InverseSurface(
                    SurfaceSecondaryColors.instance.second,
                    SurfaceSecondaryColors.instance.first);

    public InverseSurface(long first, long second) {
        super(first, second);
    }

    /**
     * Any InverseSurface matches, whatever its colors, so the swapped values play no part in
     * equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InverseSurface;
    }

    @Override
    public int hashCode() {
        return -268581400;
    }

    @Override
    public String toString() {
        return "InverseSurface";
    }
}
