/*
 * Copies both slots of BorderSecondaryColors.instance into its own ColorPair constant, so the two
 * tokens carry the same values.
 */
package app.designsystem;

public final class OutlineColors extends ColorPair {

    public OutlineColors(long first, long second) {
        super(first, second);
    }

    public static final OutlineColors instance = new OutlineColors(
            BorderSecondaryColors.instance.first,
            BorderSecondaryColors.instance.second
    );

    /**
     * Only the class is compared, so colors never affect equality here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutlineColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1773933545;
    }

    @Override
    public final String toString() {
        return "Outline";
    }

}
