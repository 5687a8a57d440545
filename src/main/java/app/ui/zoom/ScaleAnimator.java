/*
 * Animates a zoom from startScale to endScale over the controller's duration in milliseconds, one
 * step per animation frame. Each run turns elapsed time into an interpolated fraction t, derives
 * this frame's scale from it, and posts itself again until t reaches 1.
 */
package app.ui.zoom;

import app.compose.util.ComposeUtils;

public final class ScaleAnimator implements Runnable {

	public final long startTime;
	public final float startScale;
	public final float endScale;
	public final float focusX;
	public final float focusY;
	public final ZoomController attacher;

	public ScaleAnimator(ZoomController attacher, float startScale, float endScale, float focalX, float focalY) {
		this.attacher = attacher;

		focusX = focalX;
		focusY = focalY;
		startTime = System.currentTimeMillis();
		this.startScale = startScale;
		this.endScale = endScale;
	}

	@Override
	public final void run() {
		final var self = attacher;
		float t = interpolate();
		final float scale = ComposeUtils.lerp(endScale, startScale, t, startScale);
		// Dividing by the current scale turns the target into a relative factor for applyZoom: a
		// current scale of 2 and a target of 2.5 give 1.25.
		final float deltaScale = scale / self.getScale();

		self.callback.applyZoom(deltaScale, focusX, focusY);

		// We haven't hit our target scale yet, so post ourselves again
		if (t < 1f) {
			self.imageView.postOnAnimation(this);
		}
	}

	private float interpolate() {
		final var self = attacher;
		// The elapsed fraction is capped at 1 before the interpolator sees it, so late frames land
		// on the end of the curve.
		float t = 1f * (System.currentTimeMillis() - startTime) / self.duration;
		t = Math.min(1f, t);
		t = self.interpolator.getInterpolation(t);
		return t;
	}
}
