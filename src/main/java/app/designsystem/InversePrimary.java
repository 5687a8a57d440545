/*
 * Provides the inverse primary pair as one shared instance taken from two Palette swatches;
 * equality and hashing depend only on the class.
 */
package app.designsystem;

/**
 * プライマリ（反転）。
 */
public final class InversePrimary extends ColorPair {

    /**
     * Palette.swatch1 becomes the first color and Palette.swatch5 the second; both are read when
     * this class initializes.
     */
    public static final InversePrimary instance =
            new InversePrimary(
                    Palette.swatch1,
                    Palette.swatch5);

    public InversePrimary(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InversePrimary;
    }

    @Override
    public int hashCode() {
        return 1269884733;
    }

    @Override
    public String toString() {
        return "InversePrimary";
    }
}
