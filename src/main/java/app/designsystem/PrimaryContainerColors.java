/*
 * Builds the PrimaryContainer pair by copying the two values of FabColors.instance once, when this
 * class first initialises.
 */
package app.designsystem;

public final class PrimaryContainerColors extends ColorPair {

    public static final PrimaryContainerColors instance;

    static {
        ColorPair source = FabColors.instance;
        instance = new PrimaryContainerColors(source.first, source.second);
    }

    public PrimaryContainerColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PrimaryContainerColors;
        }
    }

    @Override
    public int hashCode() {
        return 78617706;
    }

    @Override
    public String toString() {
        return "PrimaryContainer";
    }
}
