/*
 * Shows the region-search error step and hands its completed result to a callback supplied by the
 * caller. The view model's combinedState is observed for the view's lifecycle. Once it carries a
 * completed result, the listener receives it and SetResult clears it so it is not delivered twice.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mivalin.meldevel.databinding.DiagnosisSearchRegionErrorBinding

class DiagnosisSearchRegionErrorFragment : RegionErrorFragmentBase() {
    private lateinit var binding: DiagnosisSearchRegionErrorBinding
    val viewModel: SearchRegionErrorViewModel by viewModels()

    var listener: Listener? = null

    /**
     * The Any? callback fits Listener's typed parameter because a function taking Any? accepts any
     * scene. If this is never called, results are dropped.
     */
    fun bindEvent(onFinish: (Any?) -> Unit) {
        listener = Listener(onFinish)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DiagnosisSearchRegionErrorBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(ShowedScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener {
            viewModel.onAction(ClickedConfirmNextButton)
        }
        viewModel.combinedState.observe(viewLifecycleOwner) { viewState ->
            viewState.resultData?.let { resultData ->
                if (resultData.isComplete) {
                    listener?.onFinish(resultData)
                    // Cleared even when listener is null, so the result is consumed either way and
                    // the null snapshot that follows is ignored.
                    viewModel.onAction(SetResult)
                }
            }
        }
    }
}
