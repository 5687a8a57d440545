/*
 * Builds the inverse on-surface pair by swapping TextPrimary.instance's two colors, so its first
 * is TextPrimary's second and its second is TextPrimary's first.
 */
package app.designsystem;

/**
 * 表面上の色（反転）。
 */
public final class InverseOnSurface extends ColorPair {

    /**
     * Reading TextPrimary.instance makes that class initialize first; the two primitive longs are
     * copied once at that point.
     */
    public static final InverseOnSurface instance =
            new InverseOnSurface(
                    TextPrimary.instance.second,
                    TextPrimary.instance.first);

    public InverseOnSurface(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InverseOnSurface;
    }

    @Override
    public int hashCode() {
        return 1913807945;
    }

    @Override
    public String toString() {
        return "InverseOnSurface";
    }
}
