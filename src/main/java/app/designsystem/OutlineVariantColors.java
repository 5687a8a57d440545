/*
 * Builds the OutlineVariant pair by copying both values from BorderPrimaryColors.instance when
 * this class initialises, so it holds the same colours under its own type.
 */
package app.designsystem;

public final class OutlineVariantColors extends ColorPair {

    public static final OutlineVariantColors instance;

    static {
        // Reading that field initialises BorderPrimaryColors first, so the source is set when its
        // values are copied here.
        ColorPair source = BorderPrimaryColors.instance;
        instance = new OutlineVariantColors(source.first, source.second);
    }

    public OutlineVariantColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OutlineVariantColors;
        }
    }

    @Override
    public int hashCode() {
        return -1001700242;
    }

    @Override
    public String toString() {
        return "OutlineVariant";
    }
}
