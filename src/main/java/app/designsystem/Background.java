/*
 * Holds the background color pair as one shared instance built from BackgroundColors.instance;
 * equality and hashing depend only on the class, never on the two colors.
 */
package app.designsystem;

/**
 * 背景。
 */
public final class Background extends ColorPair {

    /**
     * Reading BackgroundColors.instance here makes that class initialize before this field is set.
     */
    public static final Background instance =
            new Background(
                    BackgroundColors.instance.first,
                    BackgroundColors.instance.second);

    public Background(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Background;
    }

    @Override
    public int hashCode() {
        return 1863738681;
    }

    @Override
    public String toString() {
        return "Background";
    }
}
