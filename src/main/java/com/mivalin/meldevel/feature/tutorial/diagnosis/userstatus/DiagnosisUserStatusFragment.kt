/*
 * Runs the two-question status screen. It inflates the layout, sends chip and button input to the
 * view model as actions, and shows uiState by enabling the next button and passing a saved result
 * to the callback set through bindEvent. A result emitted while no callback is bound is skipped.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.AbstractPregnancyQuestionBinding

class DiagnosisUserStatusFragment: UserStatusFragmentBase() {
    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    lateinit var binding: AbstractPregnancyQuestionBinding

    val viewModel by viewModels<DiagnosisUserStatusViewModel>()

    var finishListener: FinishListener? = null

    /**
     * A lambda taking Any? fits where FinishListener expects one taking the status, because Kotlin
     * function types are contravariant in their parameter.
     */
    fun bindEvent(onFinish: (Any?) -> Unit) {
        finishListener = FinishListener(onFinish)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractPregnancyQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Each answer chip checked sends its answer; one listener class serves both questions.
            pregnancyAnswerGroup.setOnCheckedChangeListener(UserStatusChipListener(this@DiagnosisUserStatusFragment, 0))
            hasChildQuestionAnswerGroup.setOnCheckedChangeListener(UserStatusChipListener(this@DiagnosisUserStatusFragment, 1))
            nextButton.setOnClickListener {
                viewModel.onAction(UserStatusAction.FINISH)
            }
        }
        // This observer is bound to the view's lifecycle, so updates stop when the view is
        // destroyed. resultData stays set until CLEAR_RESULT, so each emission while it is set
        // calls the callback again.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.nextButton.isEnabled = state.isEnabledNextButton
            // Once the answers have been saved, hand the result to the listener
            state.resultData?.let { finishListener?.onFinish?.invoke(it) }
        }
        viewModel.onAction(UserStatusAction.SHOWED_SCREEN)
    }
}
