/*
 * Handles taps on the ZoomController's image view. A confirmed single tap notifies tapListener, if
 * set, then reports whether the tap fell inside the drawable's bounds mapped through the display
 * matrix. A double tap steps the zoom between minScale, maxScale and midScale around the tap
 * point.
 */
package app.ui.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public final class GestureListener implements GestureDetector.OnDoubleTapListener {

	// begin GestureDetector.OnDoubleTapListener
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		final var self = attacher;
		final ImageView imageView = self.imageView;

		if (null != self.tapListener) {
			self.tapListener.onClick(imageView);
		}

		self.updateBounds();

		final Matrix matrix = self.computeDisplayMatrix();
		// displayRect is the controller's shared RectF and is overwritten here on every tap.
		RectF rect = self.displayRect;
		final Drawable d = imageView.getDrawable();
		if (d != null) {
			rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rect);
		} else {
			rect = null;
		}

		final float x = e.getX();
		final float y = e.getY();

		// Check to see whether the user tapped on the image
		if (rect != null && rect.contains(x, y)) {
			rect.width();
			rect.height();
			return true;
		}

		return false;
	}

	@Override
	public final boolean onDoubleTapEvent(MotionEvent e) { return false; }

	@Override
	public final boolean onDoubleTap(MotionEvent arg0) {
		final ZoomController self = attacher;

		try {
			final float scale = self.getScale();
			final float x = arg0.getX();
			final float y = arg0.getY();

			// A scale below minScale goes to minScale, a scale from minScale up to just under
			// maxScale goes to maxScale, and maxScale or above goes to midScale. With minScale 1
			// and maxScale 3, a scale of 2 jumps to 3.
			if (scale < self.minScale) {
				self.zoomTo(self.minScale, x, y, true);
			} else if (scale >= self.minScale && scale < self.maxScale) {
				self.zoomTo(self.maxScale, x, y, true);
			} else {
				self.zoomTo(self.midScale, x, y, true);
			}
		} catch (ArrayIndexOutOfBoundsException ignored) {
		}

		return true;
    }

	public final ZoomController attacher;
	public GestureListener(ZoomController self) { attacher = self; }
}
