/*
 * Hosts the question top screen's Compose content and keeps a StateFlow of whether the fragment is
 * visible to the user. setUserVisibleHint pushes each visibility change into a shared flow, and
 * state turns that flow into a latest-value holder. An activity result launcher is registered
 * while the fragment is being constructed, with a premium callback adapter as its result handler.
 * The view model is scoped to the host activity, so it is shared with other fragments of that
 * activity.
 */
package com.mivalin.meldevel.feature.question.top

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.compose.runtime.currentComposer
import androidx.fragment.compose.content
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.mivalin.meldevel.feature.premium.PremiumCallbackAdapter
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.DeeplinkRouter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QuestionTopFragment : HiltFragmentBase() {
    val viewModel: QuestionTopViewModel by activityViewModels<QuestionTopViewModel>()
    lateinit var navigator: ActivityNavigator
    lateinit var tracker: AnalyticsTracker
    lateinit var settings: DeeplinkRouter
    /**
     * This flow has no replay or buffer, so a value emitted before anything is collecting it is
     * dropped.
     */
    internal val events = MutableSharedFlow<Boolean>()
    /**
     * Because sharing is Eagerly, collection starts at construction and state holds the latest
     * visibility, starting at false; emitting the same value twice does not notify state's
     * collectors again.
     */
    val state: StateFlow<Boolean> = events.stateIn(
        this.lifecycle.coroutineScope,
        SharingStarted.Eagerly,
        false
    )
    /**
     * The launcher is registered as a field initializer because AndroidX requires registration
     * before the fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    val launcher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PremiumCallbackAdapter(
                this,
                24
            ) as ActivityResultCallback<ActivityResult>
        )

    /**
     * content builds a view that hosts the composition, and that view is returned as the
     * fragment's root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        QuestionTopFragmentLambda(this, 0).invoke(currentComposer, 0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // emit is a suspend function, so it runs in a coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            events.emit(isVisibleToUser)
        }
    }
}
