/*
 * Copies both color slots of OnFabColors.instance into its own ColorPair constant, so the two
 * tokens carry the same values.
 */
package app.designsystem;

public final class OnPrimaryContainerColors extends ColorPair {

    public OnPrimaryContainerColors(long first, long second) {
        super(first, second);
    }

    public static final OnPrimaryContainerColors instance = new OnPrimaryContainerColors(
            OnFabColors.instance.first,
            OnFabColors.instance.second
    );

    /**
     * Compared by class only, so an OnFabColors instance is never equal to this one even with
     * matching colors.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnPrimaryContainerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1418032727;
    }

    @Override
    public final String toString() {
        return "OnPrimaryContainer";
    }

}
