/*
 * Hosts the home screen as Compose content and turns visibility hints into a state flow:
 * setUserVisibleHint launches a VisibilityEmitter, which emits into visibilityEvents, and
 * visibleState collects that flow from creation onward and keeps the latest value. Links are
 * turned into intents through the injected DeeplinkRouter.
 */
package com.mivalin.meldevel.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeFragment : HomeBaseFragment() {

    /**
     * Has no replay, so a value emitted while nothing collects is dropped; the eager stateIn below
     * is what collects it.
     */
    val visibilityEvents = MutableSharedFlow<Boolean>()

    /**
     * Starts collecting as soon as the fragment is constructed and reads false until the first
     * hint arrives.
     */
    val visibleState = visibilityEvents.stateIn(
        scope = lifecycle.coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    @Inject
    lateinit var viewModelFactory: EventTracker

    @Inject
    lateinit var sessionStore: DeeplinkRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        HomeScreenContent(this)
    }

    /** The screen a home link opens: the deeplink router's intent, else a view of the url. */
    fun createIntentFromUrl(url: String): Intent =
        sessionStore.resolveIntent(requireActivity(), url, false) ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // emit is a suspend call, so it runs in a coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            VisibilityEmitter(this@HomeFragment, isVisibleToUser).run()
        }
    }
}
