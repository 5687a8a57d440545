/*
 * Builds its ColorPair constant from other tokens rather than literals: first from
 * TextSecondary.instance.first and second from TextPrimary.instance.second.
 */
package app.designsystem;

public final class OnBackgroundColors extends ColorPair {

    public OnBackgroundColors(long first, long second) {
        super(first, second);
    }

    /**
     * Reading those instances runs their classes' static initialization first; the longs are
     * copied into this pair at that moment.
     */
    public static final OnBackgroundColors instance = new OnBackgroundColors(
            TextSecondary.instance.first,
            TextPrimary.instance.second
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBackgroundColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1896878664;
    }

    @Override
    public final String toString() {
        return "OnBackground";
    }

}
