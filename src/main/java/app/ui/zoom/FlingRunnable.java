/*
 * Steps a fling once per animation frame. It moves the ZoomController's suppMatrix by the
 * scroller's change since lastX and lastY, and reposts itself until the scroller stops.
 */
package app.ui.zoom;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
	public final ZoomController attacher;

	public int lastX, lastY;
	public final OverScroller scroller;

	public FlingRunnable(ZoomController attacher, Context context) {
		this.attacher = attacher;

		scroller = new OverScroller(context);
	}

	@Override
	public final void run() {
		if (scroller.isFinished()) {
			return;
		}

		if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrX();
			int newY = scroller.getCurrY();
            final var self = attacher;
            // Scroller positions are negated image offsets, so going from lastX 100 to newX 130
            // moves the image 30 px left.
            self.suppMatrix.postTranslate(lastX - newX, lastY - newY);
			self.applyMatrix();

			lastX = newX;
			lastY = newY;

			// Post On animation
			self.imageView.postOnAnimation(this);
		}
	}
}
