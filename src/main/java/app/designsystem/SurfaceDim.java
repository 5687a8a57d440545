/*
 * Provides the dim surface pair from Palette.swatch3 and Palette.swatch7; all instances are equal
 * and hash alike.
 */
package app.designsystem;

/**
 * 表面の輝度（ダーク）。
 */
public final class SurfaceDim extends ColorPair {

    /**
     * Both swatches are read from Palette when this class initializes, which makes Palette
     * initialize first.
     */
    public static final SurfaceDim instance =
            new SurfaceDim(
                    Palette.swatch3,
                    Palette.swatch7);

    public SurfaceDim(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceDim;
    }

    @Override
    public int hashCode() {
        return 1072452774;
    }

    @Override
    public String toString() {
        return "SurfaceDim";
    }
}
