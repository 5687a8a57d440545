/*
 * Feeds visibility hints into a collector chain while the fragment's view is resumed. Each hint
 * goes into a shared flow, which is held as a state flow starting at false, so repeated equal
 * hints collapse into one. Collection restarts each time the fragment reaches RESUMED, and only
 * true values reach a SwitchingFlowCollector built with this fragment and 6.
 */
package com.mivalin.meldevel.feature.partnercampaign.top

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import util.AppUtils.Companion.viewLifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PartnerCampaignTopFragment : PartnerCampaignTopBase() {

    override val urlPath: String? = null

    val viewModel: PartnerCampaignTopViewModel by viewModels()

    private val visibilityFlow = MutableSharedFlow<Boolean>()
    /**
     * Eager sharing subscribes at construction, so hints emitted before the view exists are still
     * held.
     */
    private val visibilityState = visibilityFlow.stateIn(lifecycle.coroutineScope, SharingStarted.Eagerly, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope.launch {
            // On each resume the state flow replays its current value, so a still-visible page
            // emits true again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                visibilityState.collect(
                    VisibilityFilterCollector(
                        SwitchingFlowCollector(
                            this@PartnerCampaignTopFragment,
                            6
                        )
                    )
                )
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lifecycleScope.launch {
            visibilityFlow.emit(isVisibleToUser)
        }
    }
}
