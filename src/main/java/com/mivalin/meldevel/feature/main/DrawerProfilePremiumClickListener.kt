/*
 * Handles a drawer click for the item that kind selects. The profile path opens the user's own
 * profile screen and closes the drawer, while the other path hands the premium menu item to the
 * fragment's menu handling.
 */
package com.mivalin.meldevel.feature.main

import android.content.Intent
import android.view.View
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import app.model3.DrawerMenuItemType

/**
 * ドロワーのプロフィール項目とプレミアム項目のクリックを処理する。
 */
public class DrawerProfilePremiumClickListener(
    private val fragment: DrawerFragment,
    private val kind: Int
) : View.OnClickListener {
    override public fun onClick(v: View?) {
        // kind selects the behaviour: 0 handles the profile item, any other value selects the premium
        // item.
        when (kind) {
            0 -> {
                // handleProfileClick runs before the profile activity is started.
                fragment.handleProfileClick()
                // requireActivity throws if the fragment is not attached, so this path needs the
                // click to arrive while the fragment is attached.
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, MyProfileActivity::class.java))
                // drawerLayout is nullable, and when it is null the drawer stays open.
                fragment.drawerLayout?.closeDrawers()
            }

            else -> {
                fragment.onMenuItemSelected(DrawerMenuItemType.PREMIUM.drawerItem)
            }
        }
    }
}
