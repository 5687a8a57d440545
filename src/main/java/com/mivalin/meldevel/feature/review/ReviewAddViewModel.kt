package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.util.extension.NonNullLiveData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import livedata.SingleLiveEvent

/**
 * The review form (web page), opened from its deep link with the "initial_value" extra
 * (ReviewAddInitialValue). Built by the root ReviewAddViewModelFactory.
 */
class ReviewAddViewModel(
    private val json: Json,
    val initialValue: ReviewAddInitialValue,
) : ViewModel() {

    val state: NonNullLiveData<ReviewAddViewState> = NonNullLiveData(ReviewAddViewState())

    /** Steps of the review form that finished; ReviewDetailFragment reloads the form on each. */
    val finishEvents = SingleLiveEvent<FinishEvent>()

    /**
     * Other actions leave the state unchanged.
     */
    fun handleAction(action: Any) {
        when (action) {
            is ShowedReviewAdd -> state.value = state.value.copy(url = initialValue.url)
            ErrorStatusAction.ERROR_STATUS -> state.value = state.value.copy(isShowReplyError = false)
            ReloadedPostReviewAdd.RELOAD -> state.value = state.value.copy(isFinishPostReviewAdd = false)
        }
    }

    /**
     * The text being edited in the form, as its serializer writes it ("editing").
     */
    @Serializable(with = ReviewAddEditingStateSerializer::class)
    data class ReviewAddEditingState(val editing: String)

    /**
     * The page the form loads for [description]: the review form's own URL (the description is chosen on the
     * page itself).
     */
    fun readDescriptionJsonData(description: DescriptionType): String = initialValue.url.url
}
