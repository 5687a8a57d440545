/*
 * Screen for writing an experience story body under a theme, prefilled with the title and body
 * from navigation arguments. Edits, submit taps and resumes become events on the view model, and
 * its navigateToStoryEvent moves to the story screen with the emitted themeId. Back presses from
 * the system or the toolbar close icon both reach one callback that navigates up. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.mivalin.meldevel.feature.experiencestory.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivalin.meldevel.R
import databinding.FragmentExperienceStoryAddBinding

class ExperienceStoryAddFragment : BaseExperienceStoryAddFragment() {

    private val viewModel: ExperienceStoryAddViewModel by viewModels()

    private val navArgsLazy = navArgs<ExperienceStoryAddFragmentArgs>()

    private var binding: FragmentExperienceStoryAddBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExperienceStoryAddBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed views; any binding!! after this
        // would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(ResumeEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            val title = getString(R.string.experience_story_title,
                navArgsLazy.value.themeTitle)
            toolbar.apply {
                this.title = title
                setNavigationIcon(R.drawable.ic_close_24)
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
            // The text is set before the listener is attached, so this prefill does not send a
            // change event.
            storyBody.setText(navArgsLazy.value.storyBody)

            storyBody.doAfterTextChanged {
                viewModel.onEvent(StoryBodyChangedEvent(it.toString().trim()))
            }
            submitButton.setOnClickListener { viewModel.onEvent(SubmitEvent) }
        }

        // Observed with the view's lifecycle, so a recreated view does not pile up observers.
        viewModel.navigateToStoryEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(ExperienceStoryAddFragmentDirections.actionExperienceStoryAddFragmentToExperienceStoryFragment(
                themeId = it.themeId))
        }
    }
}
