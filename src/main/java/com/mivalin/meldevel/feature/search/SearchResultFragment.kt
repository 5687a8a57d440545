/*
 * Search result screen that puts one pager page per SearchTarget into a tab layout and selects a
 * starting tab from the tab_type argument. Query text and tab type come from the fragment
 * arguments. The filter row and the filter coach mark depend on the user being premium and on the
 * question tab being selected. Its view models are scoped to the activity, so their state is
 * shared with the activity and its other fragments.
 */
package com.mivalin.meldevel.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.binding.TabsPagerBaseBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.QuestionClickListener
import app.model3.CoachMarkScreen
import app.model3.ContentCategory
import app.model3.SearchTarget
import com.mivalin.meldevel.util.CoachMarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultFragment : SearchBaseFragment() {
    /**
     * Assigned in onViewCreated; onStart reads it through isPremiumFilterShown, which works
     * because onStart runs after the view has been created.
     */
    lateinit var binding: TabsPagerBaseBinding

    @Inject
    lateinit var overlayCoachMark: CoachMarkManager

    /**
     * A missing query argument becomes an empty string rather than an error.
     */
    private val query by lazy {
        requireArguments().getString(
            "query",
            "",
        )
    }
    /**
     * Unlike query, this has no default, so a missing tab_type argument throws on first access.
     */
    private val tabType by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(
            "tab_type",
        ) as ContentCategory
    }
    /**
     * Holds the Lazy itself rather than delegating, so callers go through .value.
     */
    val searchViewModel = activityViewModels<SearchStateViewModel>()

    private val filterViewModel by activityViewModels<SearchResultViewModel>()

    fun isPremiumFilterShown(): Boolean {
        // Maps the tab position to a SearchTarget by index, which depends on the tabs being built
        // from SearchTarget.entries in the same order, as the adapter below is.
        val currentTabType =
            SearchTarget.entries.toTypedArray()[binding.tabLayout.selectedTabPosition]
        return currentTabType == SearchTarget.SEARCH_QUESTION &&
            filterViewModel.userRepository.currentUser.billingStatus.isPremium()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_search_result, container, false)

    override fun onStart() {
        super.onStart()

        // The flow returned for the coach mark is subscribed without anything handling its
        // emissions.
        if (filterViewModel.userRepository.currentUser.billingStatus.isPremium() && isPremiumFilterShown()) {
            overlayCoachMark.buildCoachMarkFlow(requireActivity(), CoachMarkScreen.SearchFilter).subscribe()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first, because every step below goes through it.
        binding = DataBindingUtil.bind(view)!!

        // Remove child fragments still registered under the ViewPager's switcher tags
        childFragmentManager.beginTransaction().apply {
            // Builds one tag per SearchTarget index in the format FragmentPagerAdapter gives its
            // pages; removing them stops pages restored from an earlier state from being reused by
            // the new adapter.
            SearchTarget.entries.forEachIndexed { index, _ ->
                val tag = "android:switcher:${R.id.view_pager}:$index"
                childFragmentManager.findFragmentByTag(tag)?.let {
                    remove(it)
                }
            }
        }.commit()

        binding.viewPager.adapter =
            SearchTabsAdapter(requireActivity(), childFragmentManager, SearchTarget.entries, query)

        binding.viewPager.currentItem = 0
        // Tabs are taken from the adapter, so this must run after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(
            SearchTabListener(this, 0),
        )
        binding.nameText.text = getString(R.string.search_filter_guide)
        binding.titleText.visibility = View.GONE
        binding.filterLayout.setOnClickListener {
            QuestionClickListener(this, 15).onClick(it)
        }
        // ARTICLE opens on the second tab. Any other category opens on the first tab and also
        // records a finder entrance with the paywall.
        if (tabType == ContentCategory.ARTICLE) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            lifecycleScope.launch {
                searchViewModel.value.finderPaywall.showFinderClicked(
                    requireContext(),
                    ShowFinderEntrance.OTHER_SEARCH,
                )
            }

            binding.tabLayout.getTabAt(0)?.select()
        }
        // Hidden by default and checked once here against the tab selected just above.
        binding.filterLayout.visibility = View.GONE

        if (isPremiumFilterShown()) {
            binding.filterLayout.visibility = View.VISIBLE
        }
    }
}
