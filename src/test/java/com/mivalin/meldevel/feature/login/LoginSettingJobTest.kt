package com.mivalin.meldevel.feature.login

import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.DrawerMenuItemType
import app.network.resource.UserLinkedAccountsResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.AppUserStore

@RunWith(RobolectricTestRunner::class)
class LoginSettingJobTest {

    @Test
    fun theLinkedAccountsScreenFromTheDrawerShowsWhichAccountsTheServerHasLinked() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            server.linkedAccounts[AppUserStore.currentUser!!.uuid.value] = UserLinkedAccountsResource(false, true)
            (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
                .onMenuItemSelected(DrawerMenuItemType.LINKED_ACCOUNT.drawerItem)
            val screen = Robolectric.buildActivity(LoginSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
            RunApp.settle()

            val list = screen.binding.questionList
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // The header row, then a row for each provider.
            val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.platform_name) != null }.associate {
                it.findViewById<TextView>(R.id.platform_name).text.toString() to it.findViewById<CompoundButton>(R.id.setting_switch).isChecked
            }
            assertEquals(mapOf(screen.getString(R.string.login_setting_google) to true, screen.getString(R.string.login_setting_auid) to false), rows)
        }
    }
}
