/*
 * Callback that receives a VideoSurface together with the View bound to it.
 */
package playback;

import android.view.View;

public interface ViewBindingListener {
    void onViewBound(VideoSurface videoSurface, View view);
}
