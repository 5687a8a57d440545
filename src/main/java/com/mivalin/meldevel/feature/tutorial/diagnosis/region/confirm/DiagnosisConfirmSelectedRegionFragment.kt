/*
 * Shows the region the user selected during diagnosis and lets them confirm it or search again.
 * Button taps and resume are sent to RegionConfirmViewModel as actions. The fragment renders
 * combinedState by toggling the progress indicator, setting the city text and showing errors in a
 * toast. When the state carries resultData, it is passed to the callback registered through
 * bindEvent, and then SetResult is sent.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import databinding.DiagnosisConfirmSelectedRegionBinding

class DiagnosisConfirmSelectedRegionFragment : RegionConfirmFragmentBase() {

    private val viewModel by viewModels<RegionConfirmViewModel>()
    private lateinit var binding: DiagnosisConfirmSelectedRegionBinding
    /**
     * Null until bindEvent is called. A result that arrives earlier is still followed by SetResult
     * but reaches no callback.
     */
    var listener: Listener? = null

    fun bindEvent(onFinish: (Any?) -> Unit) {
        listener = Listener(onFinish)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiagnosisConfirmSelectedRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first display.
        viewModel.onAction(ShowedScreen.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnYes.setOnClickListener {
            viewModel.onAction(ClickedRegisterButton.INSTANCE)
        }

        binding.btnNo.setOnClickListener {
            viewModel.onAction(ClickedResearchButton.INSTANCE)
        }

        viewModel.combinedState.observe(viewLifecycleOwner, Observer { viewState ->
            binding.progress.visibility = if (viewState.isVisibleProgress) View.VISIBLE else View.GONE
            binding.selectedRegionText.text = viewState.selectedCityText
            // A non-empty message shows a toast on each emission that still carries it.
            if (viewState.errorMessage.isNotEmpty()) {
                Toast.makeText(requireContext(), viewState.errorMessage, Toast.LENGTH_SHORT).show()
            }
            // The completed scene is delivered once and then cleared.
            viewState.resultData?.let { resultData ->
                listener?.onFinish?.invoke(resultData)
                viewModel.onAction(SetResult.INSTANCE)
            }
        })
    }
}
