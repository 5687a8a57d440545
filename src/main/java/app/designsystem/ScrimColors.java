/*
 * Defines the Scrim pair from two Palette swatch values read when this class initialises, with
 * class-only equality and a constant hash.
 */
package app.designsystem;

public final class ScrimColors extends ColorPair {

    /**
     * The long values of swatch2 and swatch6 are read once, at this point.
     */
    public static final ScrimColors instance = new ScrimColors(Palette.swatch2, Palette.swatch6);

    public ScrimColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ScrimColors;
        }
    }

    @Override
    public int hashCode() {
        return 278404571;
    }

    @Override
    public String toString() {
        return "Scrim";
    }
}
