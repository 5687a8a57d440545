/*
 * Shows a single action button whose tap sends TappedDone to the view model. Every value that
 * uiState emits is passed to the onFinish callback registered through bindEvent.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ActionBindingBase

class DiagnosisChildDataGuidanceFragment : ChildGuidanceFragmentBase() {

    val viewModel by viewModels<DiagnosisChildDataGuidanceViewModel>()
    private lateinit var binding: ActionBindingBase

    var listener: Listener? = null

    /**
     * Replaces any earlier listener; the call is needed before uiState emits, or the values are
     * not delivered.
     */
    fun bindEvent(onFinish: (Any?) -> Unit) {
        listener = Listener(onFinish)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener { viewModel.onEvent(DiagnosisChildDataGuidanceEvent.TappedDone) }

        // The listener is read at each emission, so a value emitted while it is null is dropped.
        viewModel.uiState.observe(viewLifecycleOwner) { event -> listener?.onFinish?.invoke(event) }
        // Sent after observation starts, so a state produced in response to it reaches the
        // observer.
        viewModel.onEvent(DiagnosisChildDataGuidanceEvent.ShowedScreen)
    }
}
