package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mivalin.meldevel.R
import databinding.DiagnosisSelectInterestTopicBinding

class DiagnosisSelectInterestTopicFragment :
    SelectInterestTopicFragmentBase() {
    private lateinit var binding: DiagnosisSelectInterestTopicBinding

    /**
     * Scoped to this fragment rather than the activity, so the state is not shared with sibling
     * fragments.
     */
    private val viewModel: InterestTopicsViewModel by viewModels(ownerProducer = { this })

    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach lets the view model follow this fragment's lifecycle from attach
        // onward.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.diagnosis_select_interest_topic,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = DiagnosisSelectInterestTopicAdapter { genreTopics ->
            viewModel.dispatch(ChangedCheckedGenre(genreTopics))
        }

        binding.topicsList.adapter = adapter

        val gridLayoutManager =
            GridLayoutManager(requireContext(), 2)
        // Span sizes per position come from the adapter's items, measured against the grid's 2
        // columns.
        gridLayoutManager.spanSizeLookup = TopicSpanSizeLookup(adapter)
        binding.topicsList.layoutManager = gridLayoutManager

        binding.topicsList.addItemDecoration(
            DiagnosisSelectInterestTopicItemDecoration(
                adapter = adapter,
            ),
        )
        binding.actionButton.setOnClickListener {
            viewModel.dispatch(NotifyTapIntent)
        }
        binding.skipButton.setOnClickListener {
            viewModel.dispatch(NotifySkipTapIntent)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            uiState?.let {
                // The list is replaced only when the state carries one, and each replacement
                // scrolls back to the top.
                uiState.genreTopicsList?.let { genreTopicsList ->
                    (binding.topicsList.adapter as DiagnosisSelectInterestTopicAdapter)
                        .updateGenreTopics(genreTopicsList)
                    binding.topicsList.scrollToPosition(0)
                }

                binding.isShownProgress = it.isShownLoading
                // The action button is enabled only while a topic is selected, and its label
                // changes with it.
                if (it.isTopicSelected) {
                    binding.actionButton.isEnabled = true
                    binding.actionButtonText.text =
                        getString(R.string.diagnosis_select_interest_explanation_2)
                } else {
                    binding.actionButton.isEnabled = false
                    binding.actionButtonText.text =
                        getString(R.string.diagnosis_select_interest_explanation_3)
                }

                // Only a finished state reaches the listener; if no listener is set, the event is
                // dropped.
                it.uiEvent?.getMonitor(
                    onChangedFinalState = { isFinished ->
                        if (isFinished) {
                            listener?.onFinish?.invoke(isFinished)
                        }
                    },
                )
            }
        }
    }
}
