/*
 * Prepares the dialog shown when points are awarded for a user's first question or first answer,
 * and records analytics for it. The constructor picks the title string and the image URL from the
 * subtype of the initial event, and any other subtype makes construction throw. Both values are
 * held in LiveData and merged into one view state for the dialog to observe. handleEvent sends an
 * analytics event to Mixpanel and Firebase when the dialog is shown or its positive button is
 * clicked.
 */
package app.dialog

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import livedata.addSourceWith
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.url.https.s3.FirstTimeUserToAddAnswerGetPointsImageHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.s3.FirstTimeUserToAddQuestionGetPointsImageHttpsUrl
import com.mivalin.meldevel.feature.mamaripoint.NotifyGetPointsDialogInitialValue
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker

/**
 * NotifyGetPointsDialog のViewModel
 */
internal class NotifyGetPointsDialogViewModel(
    resources: Resources,
    private val tracker: AnalyticsTracker,
    initialValue: NotifyGetPointsDialogInitialValue
) : ViewModel() {

    /**
     * Kept for handleEvent, which uses the same subtype to choose the Type parameter.
     */
    private val pointEvent = initialValue.event

    /**
     * Set only in init and never changed in this class, so viewState settles on a single value.
     */
    private val titleLiveData: MutableLiveData<String>
    private val imageUrlLiveData: MutableLiveData<String>

    val viewState: LiveData<NotifyGetPointsDialogViewState>

    init {
        // Only FirstTimeQuestionForUser and FirstTimeAnswerForUser are accepted; any other event
        // throws a plain Exception while the ViewModel is being created.
        titleLiveData = when (pointEvent) {
            is MamariPointGotEvent.FirstTimeQuestionForUser ->
                MutableLiveData(resources.getString(R.string.mamari_point_notify_get_points_dialog_title_first_time_question))

            is MamariPointGotEvent.FirstTimeAnswerForUser ->
                MutableLiveData(resources.getString(R.string.mamari_point_notify_get_points_dialog_title_first_time_answer))

            else -> throw Exception()
        }

        imageUrlLiveData = when (pointEvent) {
            is MamariPointGotEvent.FirstTimeQuestionForUser -> MutableLiveData(FirstTimeUserToAddQuestionGetPointsImageHttpsUrl.value)
            is MamariPointGotEvent.FirstTimeAnswerForUser -> MutableLiveData(FirstTimeUserToAddAnswerGetPointsImageHttpsUrl.value)
            else -> throw Exception()
        }

        // タイトルと画像URLのどちらが更新されても ViewState を作り直す
        val mediator = MediatorLiveData<NotifyGetPointsDialogViewState>()
        // Reads both sources at call time, so whichever source triggers, the state holds the
        // current title and image URL; a null value becomes an empty string.
        val buildViewState = {
            NotifyGetPointsDialogViewState(
                titleLiveData.value.orEmpty(),
                imageUrlLiveData.value.orEmpty()
            )
        }
        mediator.addSourceWith(titleLiveData) { buildViewState() }
        mediator.addSourceWith(imageUrlLiveData) { buildViewState() }
        // The view state is a data class compared by title and image URL, so equal states are
        // passed on once. For example, if both sources yield ("T", "U"), observers see that pair a
        // single time.
        viewState = mediator.distinctUntilChanged()
    }

    /**
     * init rejects every other subtype, so at most one tracking call runs per accepted event.
     */
    fun handleEvent(event: NotifyGetPointsDialogEvent) {
        if (event is NotifyGetPointsDialogEvent.ClickedPositiveButton) {
            if (pointEvent is MamariPointGotEvent.FirstTimeAnswerForUser) {
                // The event name is the same for both subtypes; only the Type parameter separates
                // first answers from first questions.
                tracker.sendEvent(
                    name = "NotifyGetMamariPointPopupDetailClick",
                    params = mapOf(
                        "Type" to "FirstTimeAnswer"
                    ),
                    destinations = setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
                )
            } else if (pointEvent is MamariPointGotEvent.FirstTimeQuestionForUser) {
                tracker.sendEvent(
                    name = "NotifyGetMamariPointPopupDetailClick",
                    params = mapOf(
                        "Type" to "FirstTimeQuestion"
                    ),
                    destinations = setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
                )
            }
        } else {
            // Any event other than ClickedPositiveButton and Shown throws
            // NoWhenBranchMatchedException, so a new event type needs a branch here before it can
            // be sent.
            if (event !is NotifyGetPointsDialogEvent.Shown) {
                throw NoWhenBranchMatchedException()
            }
            if (pointEvent is MamariPointGotEvent.FirstTimeAnswerForUser) {
                tracker.sendEvent(
                    name = "NotifyGetMamariPointPopupShow",
                    params = mapOf(
                        "Type" to "FirstTimeAnswer"
                    ),
                    destinations = setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
                )
            } else if (pointEvent is MamariPointGotEvent.FirstTimeQuestionForUser) {
                tracker.sendEvent(
                    name = "NotifyGetMamariPointPopupShow",
                    params = mapOf(
                        "Type" to "FirstTimeQuestion"
                    ),
                    destinations = setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
                )
            }
        }
    }
}
