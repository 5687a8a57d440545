/*
 * Callbacks for the stages of a drawable load. Each one defaults to a no-op, so an implementer
 * overrides only the stages it needs.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

public interface DrawableLoadListener {
  default void onLoadStart(Drawable drawable) {}

  default void onLoadError(Drawable drawable) {}

  default void onLoadSuccess(Drawable drawable) {}
}
