/*
 * Provides the bright surface pair from Palette.swatch4 and Palette.swatch8; equality and hash
 * depend only on the class.
 */
package app.designsystem;

/**
 * 表面の輝度（ライト）。
 */
public final class SurfaceBright extends ColorPair {

    /**
     * SurfaceDim takes swatch3 and swatch7 in the same order, so each slot here uses the next
     * swatch up.
     */
    public static final SurfaceBright instance =
            new SurfaceBright(
                    Palette.swatch4,
                    Palette.swatch8);

    public SurfaceBright(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceBright;
    }

    @Override
    public int hashCode() {
        return -870088164;
    }

    @Override
    public String toString() {
        return "SurfaceBright";
    }
}
