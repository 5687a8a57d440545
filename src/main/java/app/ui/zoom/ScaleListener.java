/*
 * Forwards each pinch step's scale factor and focus point to the owning ZoomTouchHandler's
 * callback.applyZoom. Factors that are NaN, infinite or negative are skipped.
 */
package app.ui.zoom;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    // begin ScaleGestureDetector.OnScaleGestureListener
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) { return true; }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {}

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        final float gestureScale = detector.getScaleFactor();

        // A NaN or infinite factor returns false, so the event counts as unhandled. A negative
        // factor is dropped but still returns true.
        if (Float.isNaN(gestureScale) || Float.isInfinite(gestureScale))
            return false;

        if (gestureScale >= 0f)
            owner.callback.applyZoom(gestureScale, detector.getFocusX(), detector.getFocusY());

        return true;
    }

    public final ZoomTouchHandler owner;
    public ScaleListener(ZoomTouchHandler self) { owner = self; }
}
