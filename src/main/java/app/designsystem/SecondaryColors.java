/*
 * Builds the Secondary pair by copying both values of AccentSecondaryColors.instance during class
 * initialisation.
 */
package app.designsystem;

public final class SecondaryColors extends ColorPair {

    public static final SecondaryColors instance;

    static {
        // Accessing that instance initialises AccentSecondaryColors first; the two long values are
        // read once here and copied into the new object.
        ColorPair source = AccentSecondaryColors.instance;
        instance = new SecondaryColors(source.first, source.second);
    }

    public SecondaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SecondaryColors;
        }
    }

    @Override
    public int hashCode() {
        return 1779348489;
    }

    @Override
    public String toString() {
        return "Secondary";
    }
}
