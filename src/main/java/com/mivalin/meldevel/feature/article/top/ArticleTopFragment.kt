/*
 * Hosts the article top Compose screen in a fragment and turns the older user-visible-hint
 * callback into a state the screen reads. Each hint change is emitted into a shared flow. That
 * flow is converted eagerly into a StateFlow that starts at false. onCreateView passes this state,
 * together with the lazily created view model, to ArticleTopScreen.
 */
package com.mivalin.meldevel.feature.article.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.util.EventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ArticleTopFragment : ArticleTopFragmentBase() {

    lateinit var tracker: EventTracker

    private val viewModel by lazy {
        ViewModelProvider(this)[ArticleTopViewModel::class.java]
    }

    private val visibilityFlow = MutableSharedFlow<Boolean>()

    /**
     * The flow has no replay, so an emission with no collector is dropped; starting Eagerly
     * subscribes at once, so hints sent before the screen collects still reach this state.
     */
    private val visibleState = visibilityFlow.stateIn(
        lifecycle.coroutineScope,
        SharingStarted.Eagerly,
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            ArticleTopScreen(
                viewModel = viewModel,
                isVisibleState = visibleState
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // emit is a suspend function, so it runs inside lifecycleScope.
        lifecycleScope.launch { visibilityFlow.emit(isVisibleToUser) }
    }
}
