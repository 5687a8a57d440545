/*
 * Shows a themed list screen with a titled toolbar, a back arrow and pull-to-refresh. Item clicks
 * and refreshes are forwarded to the view model: the adapter's click lambda calls onClickThemeList
 * and a swipe calls refresh. A coroutine on the view lifecycle runs the list observer with the
 * binding and the adapter.
 */
package com.mivalin.meldevel.feature.experiencestory.themelist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.Tracker
import dagger.hilt.android.AndroidEntryPoint
import databinding.ExperienceStoryThemeListBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.setUpColorScheme

@AndroidEntryPoint
class ExperienceStoryThemeListFragment : BaseExperienceStoryListFragment() {

    val viewModel by viewModels<ExperienceStoryThemeListViewModel>()

    @Inject
    lateinit var tracker: Tracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation observer is tied to the view lifecycle, not the fragment's, so it stops
        // when the view is torn down.
        viewLifecycleOwner.lifecycle.addObserver(NavObserver(this))

        val binding = ExperienceStoryThemeListBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        val themeListAdapter = ExperienceStoryThemeListAdapter(this) { theme ->
            viewModel.onClickThemeList(theme)
        }

        binding.apply {
            recyclerView.adapter = themeListAdapter
            swipeRefreshLayout.apply {
                setOnRefreshListener { viewModel.refresh() }
                setUpColorScheme()
            }

            val screenTitle = getString(R.string.WORD_EXPERIENCE)
            toolbar.apply {
                title = screenTitle
                setNavigationIcon(R.drawable.ic_arrow_24)
                // This pops only this destination from the navigation back stack and leaves the
                // hosting activity running.
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ObserveThemeList(
                fragment = this@ExperienceStoryThemeListFragment,
                binding = binding,
                adapter = themeListAdapter
            )
        }
    }
}
