package com.mivalin.meldevel.feature

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.adjust.sdk.Adjust

/**
 * Forwards ON_RESUME and ON_PAUSE events to the Adjust SDK.
 */
internal class AdjustLifecycleObserver : LifecycleEventObserver {
  companion object {
    /**
     * One shared observer; adding it to several lifecycles forwards each owner's resume and pause
     * to Adjust.
     */
    val instance = AdjustLifecycleObserver()
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> Adjust.onResume()
      Lifecycle.Event.ON_PAUSE -> Adjust.onPause()
      else -> {}
      // nothing to do.
    }
  }
}
