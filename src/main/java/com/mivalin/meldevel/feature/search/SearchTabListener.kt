/*
 * Tab selection listener whose behavior depends on kind. Kind 0 treats target as a
 * SearchResultFragment and toggles its filter row; any other kind treats target as a ViewPager and
 * pages to the selected tab's position. Unselect and reselect do nothing.
 */
package com.mivalin.meldevel.feature.search

import androidx.viewpager.widget.ViewPager
import android.view.View
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

internal class SearchTabListener(private val target: Any, private val kind: Int) : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
        when (kind) {
            0 -> {
                if (tab == null) return
                with (target as SearchResultFragment) {
                    // Hidden first, so the filter row ends visible only when isPremiumFilterShown
                    // is true.
                    binding.filterLayout.visibility = View.GONE
                    if (isPremiumFilterShown()) {
                        binding.filterLayout.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                (target as ViewPager).setCurrentItem(tab!!.position)
            }
        }
    }

    override fun onTabUnselected(tab: Tab?) {}

    override fun onTabReselected(tab: Tab?) {}
}
