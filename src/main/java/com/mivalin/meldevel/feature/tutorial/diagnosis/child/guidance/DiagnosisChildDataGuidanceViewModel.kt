/*
 * Holds the state for the child-data guidance step of the tutorial diagnosis. It reads the
 * user-status answers from the saved navigation arguments and turns them into an illustration and
 * description pair, exposed through one LiveData. Screen events then update that state. A done tap
 * marks the guidance scene complete and publishes it as resultData, and a proceed tap clears it
 * again.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.feature.article.SavedStateArgumentProvider
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import app.model3.OnboardingScreen

class DiagnosisChildDataGuidanceViewModel(
    savedStateHandle: SavedStateHandle,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Built eagerly while the ViewModel is constructed. The saved argument must be a
     * DiagnosisChildDataGuidanceScreen.Request, or the cast throws ClassCastException.
     * toInitialViewState also throws for unsupported answers, so construction itself fails in
     * either case.
     */
    val viewState = NonNullMediatorLiveData(
        DiagnosisChildDataGuidanceViewState(
            resultData = null,
            initialViewState = (lazy(SavedStateArgumentProvider(savedStateHandle, 7)).value as DiagnosisChildDataGuidanceScreen.Request)
                .userStatusScene.questions.toInitialViewState()
        )
    )

    /**
     * Same object as viewState, not a copy or a mapped stream.
     */
    val uiState = viewState

    /**
     * Starts as the default scene and only TappedDone changes it, so repeated done taps republish
     * a scene whose condition is Complete.
     */
    private var childDataGuidance: Diagnosis.Scene.ChildDataGuidance = Diagnosis.Scene.ChildDataGuidance()

    fun onEvent(event: DiagnosisChildDataGuidanceEvent) {
        when (event) {
            DiagnosisChildDataGuidanceEvent.ShowedScreen -> tracker.trackTutorialScreen(OnboardingScreen.CHILD_DATA_GUIDANCE)
            // Reassigns an equal copy of the current state, so no field changes.
            DiagnosisChildDataGuidanceEvent.TappedBack -> viewState.value = viewState.value.copy()
            // Clears any result that an earlier done tap published.
            DiagnosisChildDataGuidanceEvent.TappedProceed -> viewState.value = viewState.value.copy(resultData = null)
            DiagnosisChildDataGuidanceEvent.TappedDone -> {
                childDataGuidance = childDataGuidance.copy(condition = Diagnosis.Condition.Complete)
                viewState.value = viewState.value.copy(resultData = childDataGuidance)
            }
        }
    }

    // Picks illustration and description from the pregnancy and has-child answers; other combinations are unsupported.
    private fun Diagnosis.Scene.UserStatus.Questions.toInitialViewState(): InitialViewState {
        // Example: pregnant with a child gives the child illustration and the
        // pregnant-or-has-child text, while pregnant without a child gives the pregnant
        // illustration.
        return when (pregnancyQuestion.status) {
            Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Yes -> {
                when (hasChildQuestion.status) {
                    Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Yes -> {
                        InitialViewState(
                            R.drawable.child_data_guidance_illustration,
                            R.string.tutorial_child_data_guidance_description_for_pregnant_or_has_child
                        )
                    }
                    Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.No -> {
                        InitialViewState(
                            R.drawable.pregnant_illustration,
                            R.string.tutorial_child_data_guidance_description_for_pregnant
                        )
                    }
                    else -> throw Exception()
                }
            }
            // No and Desirous share one branch, which accepts only a has-child answer. Every
            // exception thrown here carries no message.
            Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.No,
            Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus.Desirous -> {
                when (hasChildQuestion.status) {
                    Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus.Yes -> {
                        InitialViewState(
                            R.drawable.child_data_guidance_illustration,
                            R.string.tutorial_child_data_guidance_description_for_has_child
                        )
                    }
                    else -> throw Exception()
                }
            }
            else -> throw Exception()
        }
    }
}
