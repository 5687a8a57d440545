package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * エラーのコンテナ。
 */
public final class ErrorContainer extends ColorPair {

    /**
     * The first color is local. The second is AlertColors.instance.second, the same value
     * Error.instance holds as its second.
     */
    public static final ErrorContainer instance =
            new ErrorContainer(
                    ColorKt.Color(4294943908L),
                    AlertColors.instance.second);

    public ErrorContainer(long first, long second) {
        super(first, second);
    }

    /**
     * Equality is by type only, so the stored colors are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ErrorContainer;
    }

    @Override
    public int hashCode() {
        return -1470663196;
    }

    @Override
    public String toString() {
        return "ErrorContainer";
    }
}
