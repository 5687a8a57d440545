/*
 * Function object that returns one drawer-related object chosen by the index fixed at
 * construction. Callers must cast the Any? result.
 */
package com.mivalin.meldevel.feature.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.AuIdManager

class DrawerViewProvider(
    private val fragment: DrawerFragment,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Always null, so inflate returns the header view itself, not attached to any parent.
        val root: ViewGroup? = null

        return when (index) {
            // Indexes 0, 4, 5 and 6 look up views in the fragment's headerView. The !! throws if
            // the id is missing there.
            0 -> {
                fragment.headerView
                    .findViewById<TextView>(R.id.drawer_user_status_label)!!
            }
            // Indexes 1 and 2 give null through the safe cast when the activity's view is absent
            // or of another type.
            1 -> {
                fragment.requireActivity()
                    .findViewById<View>(R.id.root_drawer)
                    .let { v -> v as? DrawerLayout }
            }
            2 -> {
                fragment.requireActivity()
                    .findViewById<View>(R.id.toolbar)
                    .let { v -> v as? Toolbar }
            }
            // Each call inflates a fresh header and attaches a new profile click listener.
            3 -> {
                fragment.layoutInflater
                    .inflate(R.layout.drawer_header, root)
                    .apply {
                        setOnClickListener(DrawerProfilePremiumClickListener(fragment, 0))
                    }
            }
            4 -> {
                fragment.headerView
                    .findViewById<TextView>(R.id.drawer_header_nickname)!!
            }
            5 -> {
                fragment.headerView
                    .findViewById<TextView>(R.id.drawer_header_children_birthday)!!
            }
            6 -> {
                fragment.headerView
                    .findViewById<ImageView>(R.id.drawer_header_icon)!!
            }
            else -> {
                AuIdManager(
                    fragment.tracker,
                    fragment.auIdRepository,
                    fragment.pointRewardRepository
                )
            }
        }
    }
}
