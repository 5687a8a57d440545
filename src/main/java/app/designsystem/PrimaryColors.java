/*
 * Builds the Primary pair at class initialisation by copying the two values of
 * AccentPrimaryColors.instance into a new object of this type.
 */
package app.designsystem;

public final class PrimaryColors extends ColorPair {

    public static final PrimaryColors instance;

    static {
        ColorPair source = AccentPrimaryColors.instance;
        instance = new PrimaryColors(source.first, source.second);
    }

    public PrimaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PrimaryColors;
        }
    }

    @Override
    public int hashCode() {
        return -982453801;
    }

    @Override
    public String toString() {
        return "Primary";
    }
}
