/*
 * Holds coach-mark state as two event sources, a trigger and a dismiss signal. Observers get them
 * only through the read-only coachMark and dismiss streams.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import livedata.SingleLiveEvent

internal class ConciergeCoachMarkViewModel(
    private val initialValue: ConciergeCoachMarkInitialValue,
    val conciergeRepository: ConciergeRepository,
) : ViewModel() {
    private val coachMarkTrigger = SingleLiveEvent<Unit>()

    private val dismissEvent = SingleLiveEvent<Unit>()

    /**
     * Each firing of the trigger emits true; nothing in this class emits false.
     */
    val coachMark: LiveData<Boolean> =
        coachMarkTrigger.map { true }

    val dismiss: LiveData<Unit> = dismissEvent
}
