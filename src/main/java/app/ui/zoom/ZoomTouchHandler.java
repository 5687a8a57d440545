/*
 * Reads raw touch events for a ZoomController and turns one tracked pointer into drags and flings.
 * A drag starts once movement from the last recorded point reaches the touch slop. It then moves
 * the controller's suppMatrix while no pinch is in progress and decides whether the parent view
 * may take the touch. On release, a fast enough drag starts a FlingRunnable bounded by the image's
 * displayed rectangle. callback.target must be the ZoomController. activePointerIndex is refreshed
 * only after each event, so every case reads the index left by the previous event.
 */
package app.ui.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import app.tracking.MultiRoleHandler;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Tracks touch pointers of a {@link PhotoView} and turns them into drags and flings.
 */
public final class ZoomTouchHandler {

	public int activePointerId = MotionEvent.INVALID_POINTER_ID;
	/**
	 * Refreshed from findPointerIndex after each event, so it can be -1 when that pointer is
	 * absent.
	 */
	public int activePointerIndex = 0;

	// Gesture Detectors
	public final ScaleGestureDetector scaleDetector;

	// Velocity tracker stuff
	public VelocityTracker velocityTracker;

	public final float touchSlop, minFlingVelocity;

	public final MultiRoleHandler callback;

	/**
	 * Updated on down, on pointer changes and while dragging, so before a drag starts the slop is
	 * measured from where the pointer went down.
	 */
	public float lastX, lastY;

	public boolean isDragging;

	public ZoomTouchHandler(Context context, MultiRoleHandler callback) {
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();

		// Create Gesture Detectors...
		this.callback = callback;
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
	}

	public final void onTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = ev.getPointerId(0);

				if ((velocityTracker = VelocityTracker.obtain()) != null)
					velocityTracker.addMovement(ev);

				lastX = getActiveX(ev);
				lastY = getActiveY(ev);
				isDragging = false;
				break;

			case MotionEvent.ACTION_MOVE: {
				final float x = getActiveX(ev), y = getActiveY(ev);

				final float dx = x - lastX, dy = y - lastY;

				if (!isDragging) {
					// Once set, dragging stays on until the next down. With a slop of 8, a move of
					// 6 px on each axis is about 8.49 px and starts a drag.
					isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
				}

				if (isDragging) {
					final ZoomController controller = (ZoomController) callback.target;
					final ZoomTouchHandler handler = controller.touchHandler;
					// While a pinch is in progress the drag does not move the image, though lastX,
					// lastY and the velocity still update below.
					if (!handler.scaleDetector.isInProgress()) {
						controller.suppMatrix.postTranslate(dx, dy);
						controller.applyMatrix();
						final ViewParent parent = controller.imageView.getParent();
						// When parent intercept is allowed and not blocked, the parent is released
						// only at a scroll edge; otherwise the parent is asked not to intercept
						// the drag.
						if (controller.allowParentIntercept && !handler.scaleDetector.isInProgress()
								&& !controller.blockParentIntercept) {
							// Let the parent take over once the drag pushes past the reached scroll edge
							final int horizontalEdge = controller.horizontalScrollEdge;
							// Edge value 2 releases on any horizontal drag, value 0 only on a
							// rightward drag of at least 1 px, and value 1 only on a leftward one.
							// The vertical check has no value that matches every drag.
							final boolean atHorizontalEdge = horizontalEdge == 2
									|| (horizontalEdge == 0 && dx >= 1f)
									|| (horizontalEdge == 1 && dx <= -1f);
							final int verticalEdge = controller.verticalScrollEdge;
							final boolean atVerticalEdge = (verticalEdge == 0 && dy >= 1f)
									|| (verticalEdge == 1 && dy <= -1f);
							if (atHorizontalEdge || atVerticalEdge) {
								if (parent != null) {
									parent.requestDisallowInterceptTouchEvent(false);
								}
							}
						} else if (parent != null) {
							parent.requestDisallowInterceptTouchEvent(true);
						}
					}

					lastX = x; lastY = y;

					if (velocityTracker != null) {
						velocityTracker.addMovement(ev);
					}
				}
				break;
			}

			case MotionEvent.ACTION_CANCEL:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				// Recycle Velocity Tracker
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;

			case MotionEvent.ACTION_UP:
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				if (isDragging) {
					if (velocityTracker != null) {
						lastX = getActiveX(ev);
						lastY = getActiveY(ev);

						// Velocity in pixels per second
						velocityTracker.addMovement(ev);
						velocityTracker.computeCurrentVelocity(1000);

						final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

						// If the velocity is greater than minVelocity, perform a fling
						if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
							final ZoomController controller = (ZoomController) callback.target;
							final PhotoView imageView = controller.imageView;
							final FlingRunnable fling = new FlingRunnable(controller, imageView.getContext());
							controller.flingRunnable = fling;

							final int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
							final int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
							// Velocities are negated because the scroller position runs opposite
							// to the image offset, as startX below is -rect.left.
							final int velocityX = (int) -vX;
							final int velocityY = (int) -vY;

							controller.updateBounds();
							final Matrix matrix = controller.computeDisplayMatrix();
							RectF rect = controller.displayRect;
							final Drawable drawable = imageView.getDrawable();
							if (drawable != null) {
								rect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
								matrix.mapRect(rect);
							} else {
								rect = null;
							}

							if (rect != null) {
								final int startX = Math.round(-rect.left);
								final float viewWidth = width;
								final int minX, maxX;
								// An image wider than the view may scroll from 0 to its overflow:
								// left -200, width 1000 and view width 600 give startX 200 and a
								// range of 0 to 400. A narrower image is pinned at startX.
								if (viewWidth < rect.width()) {
									maxX = Math.round(rect.width() - viewWidth);
									minX = 0;
								} else {
									maxX = startX;
									minX = maxX;
								}

								final int startY = Math.round(-rect.top);
								final float viewHeight = height;
								final int minY, maxY;
								if (viewHeight < rect.height()) {
									maxY = Math.round(rect.height() - viewHeight);
									minY = 0;
								} else {
									maxY = startY;
									minY = maxY;
								}

								// The FlingRunnable measures its first step from these, so they
								// must equal the scroller's start.
								fling.lastX = startX;
								fling.lastY = startY;

								// If we actually can move, fling the scroller
								if (startX != maxX || startY != maxY) {
									fling.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
								}
							}
							imageView.post(controller.flingRunnable);
						}
					}
				}

				// Recycle Velocity Tracker
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;

			case MotionEvent.ACTION_POINTER_UP:
				final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				final int pointerId = ev.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// This was our active pointer going up. Choose a new active pointer and adjust accordingly.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					activePointerId = ev.getPointerId(newPointerIndex);
					lastX = ev.getX(newPointerIndex);
					lastY = ev.getY(newPointerIndex);
				}
				break;
		}

		// With no active pointer, as after up or cancel, the index of pointer id 0 is stored
		// instead.
		final int pointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
		activePointerIndex = pointerIndex;
	}

	// Falls back to the primary pointer when the active index is not available
	private float getActiveX(MotionEvent ev) { try {
		return ev.getX(activePointerIndex); } catch (Exception e) { return ev.getX(); }
	}

	private float getActiveY(MotionEvent ev) { try {
		return ev.getY(activePointerIndex); } catch (Exception e) { return ev.getY(); }
	}
}
