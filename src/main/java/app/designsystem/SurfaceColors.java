/*
 * Builds the Surface pair by copying the two values of SurfacePrimaryColors.instance at class
 * initialisation, giving the same colours under a separate type.
 */
package app.designsystem;

public final class SurfaceColors extends ColorPair {

    public static final SurfaceColors instance;

    static {
        ColorPair source = SurfacePrimaryColors.instance;
        instance = new SurfaceColors(source.first, source.second);
    }

    public SurfaceColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SurfaceColors;
        }
    }

    @Override
    public int hashCode() {
        return 1774047362;
    }

    @Override
    public String toString() {
        return "Surface";
    }
}
