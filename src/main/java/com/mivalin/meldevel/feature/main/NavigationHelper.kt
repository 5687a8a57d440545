/*
 * Installs the drawer into a BaseActivity. It records the selected menu item, places a new
 * DrawerFragment into the drawer container, and links an ActionBarDrawerToggle to the layout and
 * toolbar.
 */
package com.mivalin.meldevel.feature.main

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.BaseActivity
import app.model3.DrawerMenuItemType

/**
 * Drawerの追加やListener設定のためのHelper。
 */
internal object NavigationHelper {

    fun attachDrawer(
        activity: BaseActivity,
        drawerLayout: DrawerLayout,
        toolbar: Toolbar?,
        menuItem: DrawerMenuItemType?
    ) {
        // A null menuItem leaves the shared DrawerFragment.currentMenuItem unchanged, so the
        // previous selection stays.
        menuItem?.let {
            DrawerFragment.currentMenuItem = menuItem
        }

        // Add drawer fragment
        val fragmentManager = activity.supportFragmentManager
        // replace swaps out any fragment already in drawer_container, so each call installs a new
        // DrawerFragment, and the commit runs asynchronously.
        fragmentManager.beginTransaction()
            .replace(R.id.drawer_container, DrawerFragment(), DrawerFragment.TAG)
            .commit()

        // Set up drawer toggle
        val toggle = ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )
        // syncState matches the toggle icon to whether the drawer is currently open or closed.
        toggle.syncState()
        drawerLayout.addDrawerListener(toggle)
    }
}
