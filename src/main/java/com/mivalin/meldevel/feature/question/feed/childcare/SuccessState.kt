/*
 * Feed success state pairing the childcare stage with its VeltaZo items; the view model sets it
 * from both the pickup fetch and the data flow.
 */
package com.mivalin.meldevel.feature.question.feed.childcare

import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.ChildcareStage

/** 子育ての悩みフィードの読み込み成功状態 */
internal data class SuccessState(
    val childcareStage: ChildcareStage,
    val veltaZo: List<VeltaZoItem>,
) : ChildcareFeedMarker {
    override fun toString(): String = "Success(childcareStage=$childcareStage, veltaZo=$veltaZo)"
}
