/*
 * Keeps an ad window's system UI flags fixed by writing the same value back to the decor view
 * after every visibility change.
 */
package adloader;

import android.view.View;
import android.view.Window;

import com.elvovia.ad.AdReportDialogActivity;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final Window window;

    public SystemUiVisibilityListener(Window window) {
        this.window = window;
    }

    // Re-applies the fullscreen system UI flags whenever the visibility changes.
    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        int dialogValue = AdReportDialogActivity.a;
        // The incoming visibility value is not used; the same constant 2822 is written back each
        // time, undoing any change the system made.
        this.window.getDecorView().setSystemUiVisibility(2822);
    }
}
