/*
 * Pages one fragment per SearchTarget entry, in enum order, each built from the same query string
 * and titled by its string resource.
 */
package com.mivalin.meldevel.feature.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kotlin.enums.EnumEntries
import app.model3.SearchTarget

class SearchTabsAdapter(
    private val activity: FragmentActivity,
    fragmentManager: FragmentManager,
    private val contents: EnumEntries<SearchTarget>,
    private val query: String,
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = contents.size

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so the
     * creator may not run again on a revisit.
     */
    override fun getItem(position: Int): Fragment = contents[position].fragmentCreator(query)

    override fun getPageTitle(position: Int): CharSequence = activity.getString(contents[position].titleResId)
}
