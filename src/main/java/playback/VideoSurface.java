/*
 * A RenderTarget that also shows video content. It binds an image, takes a placeholder, toggles
 * visibility and is told when video is ready.
 */
package playback;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import surface.RenderTarget;

public interface VideoSurface extends RenderTarget {
    void bindImage(Object image, WeakReference weakReference, boolean useCache);

    void clear();

    View getContentView();

    void onVideoReady();

    void setPlaceholder(Drawable drawable);

    void setVisible(boolean visible);
}
