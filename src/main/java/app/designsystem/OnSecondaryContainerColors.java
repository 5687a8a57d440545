/*
 * Mixes two tokens into one ColorPair constant: first comes from AccentPrimaryDeepColors and
 * second from AccentPrimaryPaleColors, each read at class initialization.
 */
package app.designsystem;

public final class OnSecondaryContainerColors extends ColorPair {

    public OnSecondaryContainerColors(long first, long second) {
        super(first, second);
    }

    /**
     * Pulls one slot from each source, so this pair holds two different colors though each source
     * repeats one color.
     */
    public static final OnSecondaryContainerColors instance = new OnSecondaryContainerColors(
            AccentPrimaryDeepColors.instance.first,
            AccentPrimaryPaleColors.instance.second
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSecondaryContainerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1098331145;
    }

    @Override
    public final String toString() {
        return "OnSecondaryContainer";
    }

}
