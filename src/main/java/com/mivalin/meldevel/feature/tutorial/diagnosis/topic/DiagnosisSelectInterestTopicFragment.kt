/*
 * Shows interest topics in a two-column grid and sends checkbox changes and button taps as actions
 * to a view model scoped to this fragment. The view model also watches the fragment lifecycle. Its
 * UI state drives the list, the progress indicator and the next button. When that state carries a
 * finished result, the fragment hands it to the listener set through bindEvent. It then tells the
 * view model the result was taken.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mivalin.meldevel.R
import databinding.DiagnosisSelectInterestTopicBinding

class DiagnosisSelectInterestTopicFragment :
    SelectInterestTopicFragmentBase() {
    private lateinit var binding: DiagnosisSelectInterestTopicBinding

    /**
     * Returning this from ownerProducer scopes the view model to this fragment instead of its
     * activity.
     */
    private val viewModel: InterestTopicsViewModel by viewModels(ownerProducer = { this })

    var listener: Listener? = null

    fun bindEvent(onFinish: (Any?) -> Unit) {
        listener = Listener(onFinish)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiagnosisSelectInterestTopicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = DiagnosisSelectInterestTopicAdapter { isChecked, item ->
            viewModel.handleAction(ChangedCheckedTopic(item, isChecked))
        }

        binding.topicsList.adapter = adapter

        val gridLayoutManager =
            GridLayoutManager(requireContext(), 2)
        // The span lookup gets the adapter, so the number of the two columns an item takes can
        // depend on that item.
        gridLayoutManager.spanSizeLookup = TopicSpanSizeLookup(adapter)
        binding.topicsList.layoutManager = gridLayoutManager

        binding.topicsList.addItemDecoration(
            DiagnosisSelectInterestTopicItemDecoration(
                listAdapter = adapter,
            ),
        )
        binding.actionButton.setOnClickListener {
            viewModel.handleAction(ClickedNextButton.INSTANCE)
        }
        binding.skipButton.setOnClickListener {
            viewModel.handleAction(ClickedSkipButton.INSTANCE)
        }
        // Null states are skipped. Observing with viewLifecycleOwner stops updates once the view
        // is destroyed, so binding is never touched after that.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            uiState?.let {
                (binding.topicsList.adapter as DiagnosisSelectInterestTopicAdapter)
                    .submitList(uiState.itemList)

                binding.isShownProgress = it.isVisibleRegisterSelectedTopicsIndicator
                // The enabled flag and the label switch together, so the button text always
                // matches whether the button can be pressed.
                if (it.isEnabledNextButton) {
                    binding.actionButton.isEnabled = true
                    binding.actionButtonText.text =
                        getString(R.string.diagnosis_select_interest_explanation_2)
                } else {
                    binding.actionButton.isEnabled = false
                    binding.actionButtonText.text =
                        getString(R.string.diagnosis_select_interest_explanation_3)
                }

                // The completed scene is delivered once and then cleared; if no listener is set, it
                // is dropped.
                it.resultData?.let { resultData ->
                    listener?.onFinish?.invoke(resultData)
                    viewModel.handleAction(SetResult.INSTANCE)
                }
            }
        }
    }
}
