package com.mivalin.meldevel.feature.question.discovery

import com.mivalin.meldevel.domain.model.user.ChildcareStage
import kotlinx.coroutines.flow.FlowCollector

// Emits the childcare stage, or Invalid when the stage is invalid or the list is empty.
class ChildcareStageFilter(private val downstream: FlowCollector<ChildcareStage>) : FlowCollector<Pair<ChildcareStage, List<*>>> {
    override suspend fun emit(value: Pair<ChildcareStage, List<*>>) {
        // A valid stage paired with an empty list also becomes Invalid, which hides the stage tab
        // downstream.
        downstream.emit(value.first.takeIf { it !is ChildcareStage.Invalid && value.second.isNotEmpty() } ?: ChildcareStage.Invalid)
    }
}
