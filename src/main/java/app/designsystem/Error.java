/*
 * Supplies the error color pair as one shared instance taken from AlertColors.instance; equality
 * and hash depend only on the class.
 */
package app.designsystem;

/**
 * エラー。
 */
public final class Error extends ColorPair {

    /**
     * Both colors are copied from AlertColors.instance. ErrorContainer shares the second one.
     */
    public static final Error instance =
            new Error(
                    AlertColors.instance.first,
                    AlertColors.instance.second);

    public Error(long first, long second) {
        super(first, second);
    }

    /**
     * Returns true for any Error, even one built with other colors, and false for null. The
     * constant in hashCode keeps equal objects hashing alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Error;
    }

    @Override
    public int hashCode() {
        return 265922333;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
