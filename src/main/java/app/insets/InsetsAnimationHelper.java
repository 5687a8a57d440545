/*
 * Static one-call helpers over the platform WindowInsetsController and
 * WindowInsetsAnimationController APIs.
 */
package app.insets;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationHelper {

    public static void applyInsets(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1f keeps the insets fully opaque, and the progress fraction passed is 0f.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void applySystemBarsAppearance(WindowInsetsController controller, int state) {
        // The mask limits the change to the light status-bar and navigation-bar flags; other bits
        // in state are ignored.
        controller.setSystemBarsAppearance(
                state,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void controlInsetsAnimation(
            WindowInsetsController controller,
            int types,
            CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener
    ) {
        // A duration of -1 means the animation has no preset length, and null leaves the
        // interpolator unset; progress comes from the controller given to the listener.
        controller.controlWindowInsetsAnimation(
                types,
                /* durationMillis = */ -1,
                null,
                cancellationSignal,
                listener
        );
    }

    public static WindowInsetsAnimationControlListener
    toControlListener(Object listener) {
        // Throws ClassCastException if the object is not a WindowInsetsAnimationControlListener.
        return (WindowInsetsAnimationControlListener) listener;
    }
}
