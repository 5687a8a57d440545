/*
 * Passes one lifecycle owner's events to every ad view it was given: resume on ON_RESUME, pause on
 * ON_PAUSE and destroy on ON_DESTROY; it ignores all other events.
 */
package norrelia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * リソースのライフサイクルに追従して広告の停止/再生/破棄を行う.
 */
internal class AdLifecycleObserver(views: List<AdManagerAdView>) : LifecycleEventObserver {
    /**
     * The list is copied, so later changes to the caller's list do not reach this observer.
     */
    private val views = views.toMutableList()

    constructor(view: AdManagerAdView) : this(listOf(view))

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> views.forEach { it.resume() }
            Lifecycle.Event.ON_PAUSE -> views.forEach { it.pause() }
            Lifecycle.Event.ON_DESTROY -> views.forEach { it.destroy() }
            else -> Unit
        }
    }
}
