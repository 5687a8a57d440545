/*
 * Reuses TextPrimary.instance for both slots of its ColorPair constant, copying first and second
 * as longs when this class initializes.
 */
package app.designsystem;

public final class OnSurfaceColors extends ColorPair {

    public OnSurfaceColors(long first, long second) {
        super(first, second);
    }

    public static final OnSurfaceColors instance = new OnSurfaceColors(
            TextPrimary.instance.first,
            TextPrimary.instance.second
    );

    /**
     * Any two OnSurfaceColors objects are equal; the copied color values play no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSurfaceColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2079993955;
    }

    @Override
    public final String toString() {
        return "OnSurface";
    }

}
