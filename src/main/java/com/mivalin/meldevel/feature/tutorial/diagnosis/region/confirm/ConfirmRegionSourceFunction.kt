package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import androidx.lifecycle.MediatorLiveData
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer

// Source values by kind: 0 a Boolean, 1 a String, otherwise a confirm-region scene; each yields the producer's current state.
public class ConfirmRegionSourceFunction(private val source: DiagnosisChildProducer, private val kind: Int) : (MediatorLiveData<*>, Any?) -> DiagnosisConfirmSelectedRegionViewState {

    /**
     * The result depends only on source. A producer value that is not a DiagnosisConfirmSelectedRegionViewState
     * fails the cast with ClassCastException.
     */
    override fun invoke(mergedValue: MediatorLiveData<*>, value: Any?): DiagnosisConfirmSelectedRegionViewState {
        return when (kind) {
            0 -> source.invoke() as DiagnosisConfirmSelectedRegionViewState
            1 -> source.invoke() as DiagnosisConfirmSelectedRegionViewState
            else -> source.invoke() as DiagnosisConfirmSelectedRegionViewState
        }
    }
}
