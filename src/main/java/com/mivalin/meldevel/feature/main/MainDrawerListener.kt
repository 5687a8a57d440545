/*
 * Reacts only when the drawer finishes opening: it asks the fragment to reload its list, then logs
 * a side-menu-opened analytics event; slide, close and state changes do nothing.
 */
package com.mivalin.meldevel.feature.main

import android.view.View
import com.sybedor.synapse.kddi.android.library.SynapseAnalytics

internal class MainDrawerListener(private val mainFragment: DrawerFragment) : androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        mainFragment.loadSynapseList()

        SynapseAnalytics.trackSideMenuOpenedEvent(mainFragment.activity)
    }

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}

}
