package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.mivalin.meldevel.domain.old.valueobject.ConciergeLandingPageUrl
import com.mivalin.meldevel.util.extension.NonNullLiveData
import livedata.SingleLiveEvent

internal class ConciergeLandingPageViewModel(
    private val initialValue: ConciergeLandingPageInitialValue,
) : ViewModel(), LifecycleObserver {

    private val landingPageUrl = SingleLiveEvent<ConciergeLandingPageUrl>()

    /**
     * Passes null through; a landing page URL is always a web page (ConciergeLandingPageUrl builds
     * it under the web-view host), so it maps to its url.
     */
    val url: LiveData<String?> = landingPageUrl.map { lpUrl -> lpUrl?.url }

    /**
     * Starts as an empty string and never holds null.
     */
    private val inputText = NonNullLiveData("")
    val inputTextReadOnly: NonNullLiveData<String> = inputText

    private val event = SingleLiveEvent<Any>()
    val eventReadOnly: SingleLiveEvent<Any> = event

    /**
     * Runs only while registered as a lifecycle observer; each start posts the initial URL again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        landingPageUrl.value = initialValue.lpUrl
    }
}
