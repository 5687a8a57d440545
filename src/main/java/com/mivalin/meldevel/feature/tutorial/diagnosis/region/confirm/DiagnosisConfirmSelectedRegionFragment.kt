package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import databinding.DiagnosisConfirmSelectedRegionBinding

class DiagnosisConfirmSelectedRegionFragment : RegionConfirmFragmentBase() {

    private val viewModel by viewModels<RegionConfirmViewModel>()
    private lateinit var binding: DiagnosisConfirmSelectedRegionBinding
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DiagnosisConfirmSelectedRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen reports it again.
        viewModel.onAction(RegionConfirmAction.ShowedScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnYes.setOnClickListener {
            viewModel.onAction(RegionConfirmAction.TappedYes)
        }

        binding.btnNo.setOnClickListener {
            viewModel.onAction(RegionConfirmAction.TappedNo)
        }

        // Tied to viewLifecycleOwner so the binding is not touched after the view is destroyed.
        viewModel.combinedState.observe(viewLifecycleOwner, Observer { viewState ->
            viewState.viewLayer?.let { viewLayer ->
                binding.viewLayer = viewLayer
                // Applies the new layer immediately instead of on the next frame. A null field
                // leaves the previous binding value in place.
                binding.executePendingBindings()
            }
            viewState.viewData?.let { viewData ->
                binding.viewData = viewData
            }
        })
    }
}
