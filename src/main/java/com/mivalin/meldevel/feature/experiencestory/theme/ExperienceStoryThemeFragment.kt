/*
 * Shows a paged list with a load-state footer, row dividers and pull-to-refresh, and reloads it
 * when other screens post refresh results. A holder wraps the adapter made by the factory and
 * produces the concat adapter set on the RecyclerView. Swipe refresh, the fragment-result
 * listeners and the footer's retry all go through that same holder. Three coroutines on the view
 * lifecycle observe theme state, adapter data and load state, each with its own parameters.
 */
package com.mivalin.meldevel.feature.experiencestory.theme

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.mivalin.meldevel.util.Tracker
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExperienceStoryThemeBinding
import ext.viewLifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import paging.ExperienceStoryThemeFooterFactory
import ui.setUpColorScheme

@AndroidEntryPoint
class ExperienceStoryThemeFragment : BaseExperienceStoryFragment() {

    private val args: ExperienceStoryThemeFragmentArgs by navArgs()

    private val viewModel by viewModels<ExperienceStoryThemeViewModel>()

    @Inject
    lateinit var tracker: Tracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ExperienceStoryThemeBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Creates the view model before the observers below start.
        viewModel
        binding.actionButton.setOnClickListener(ExperienceStoryThemeClickListener(this))

        val themeAdapterHolder = LoadStateViewAdapterHolder(
            ExperienceStoryThemeAdapterFactory(this)
        )
        // The footer gets a lambda that calls back into the holder, so a failed load can be
        // retried from the footer row.
        val concatAdapter = themeAdapterHolder.withLoadStateFooter(
            ExperienceStoryThemeFooterFactory { themeAdapterHolder.retry() }
        )

        binding.recyclerView.apply {
            adapter = concatAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        themeAdapterHolder.addLoadStateListener(
            ExperienceStoryThemeLoadState(binding)
        )

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener { themeAdapterHolder.refresh() }
            setUpColorScheme()
        }

        // These keys must match exactly the keys that the sending screens use, or the result is
        // never delivered. The detail sheet's result only reloads the list.
        setFragmentResultListener(
            "EXPERIENCE_STORY_DETAIL_BOTTOM_SHEET_KEY_REQUEST_REFRESH"
        ) { _, _ ->
            themeAdapterHolder.refresh()
        }
        // After a result from the add screen the list reloads and also jumps back to the first
        // row.
        setFragmentResultListener(
            "EXPERIENCE_STORY_ADD_FRAGMENT_KEY_REQUEST_REFRESH"
        ) { _, _ ->
            themeAdapterHolder.refresh()
            binding.recyclerView.scrollToPosition(0)
        }

        // Each observer runs in its own coroutine in the view lifecycle scope, so all three are
        // cancelled together when the view is destroyed.
        viewLifecycleScope.launch {
            ObserveThemeState(fragment = this@ExperienceStoryThemeFragment)
        }
        viewLifecycleScope.launch {
            ObserveThemeAdapter(
                fragment = this@ExperienceStoryThemeFragment,
                binding = binding,
                themeAdapterHolder = themeAdapterHolder
            )
        }
        viewLifecycleScope.launch {
            ObserveThemeLoadState(
                fragment = this@ExperienceStoryThemeFragment,
                themeAdapterHolder = themeAdapterHolder
            )
        }
    }
}
