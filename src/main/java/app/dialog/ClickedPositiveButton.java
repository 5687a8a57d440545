/*
 * Stateless marker value with a shared INSTANCE. Any instance equals any other, so hashCode
 * returns one fixed value and toString returns the bare class name.
 */
package app.dialog;

public final class ClickedPositiveButton {
    public static final ClickedPositiveButton INSTANCE = new ClickedPositiveButton();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickedPositiveButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1401524008;
    }

    @Override
    public final String toString() {
        return "ClickedPositiveButton";
    }
}
