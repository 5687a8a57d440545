/*
 * Mirrors OnAccentPrimaryColors: its ColorPair constant copies both first and second from
 * OnAccentPrimaryColors.instance when this class initializes.
 */
package app.designsystem;

public final class OnPrimaryColors extends ColorPair {

    public OnPrimaryColors(long first, long second) {
        super(first, second);
    }

    public static final OnPrimaryColors instance = new OnPrimaryColors(
            OnAccentPrimaryColors.instance.first,
            OnAccentPrimaryColors.instance.second
    );

    /**
     * Despite sharing colors, this instance never equals OnAccentPrimaryColors.instance, because
     * equality requires the same class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnPrimaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -676507208;
    }

    @Override
    public final String toString() {
        return "OnPrimary";
    }

}
