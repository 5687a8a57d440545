package com.mivalin.meldevel.feature.campaign

import android.app.Activity
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import org.junit.Rule
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.util.view.DateSpinner
import com.mivalin.meldevel.util.view.HintSpinner
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserPrivateTest {

    @get:Rule
    val compose = RunApp.composeRule()

    /** The settings menu's campaign profile: the filled-in details are saved to the user's account and the screen closes. */
    @Test
    fun theCampaignProfileIsSavedToTheAccount() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
                .onMenuItemSelected(DrawerMenuItemType.SETTING.drawerItem)
            val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
            val item = main.getString(R.string.setting_item_title_private_setting)
            compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(item))).performScrollToNode(hasText(item))
            compose.onNodeWithText(item).performClick()
            val screen = Robolectric.buildActivity(UserPrivateActivity::class.java, shadowOf(setting).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            mapOf(
                R.id.lastNameField to "Sato", R.id.firstNameField to "Hana", R.id.lastNameKanaField to "さとう",
                R.id.firstNameKanaField to "はな", R.id.zipCodeField to "1000001", R.id.addressField to "Chiyoda 1-1",
                R.id.phoneNumberField to "0312345678", R.id.emailField to "hana@example.com",
            ).forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
            screen.findViewById<DateSpinner>(R.id.birthdaySpinner).date =
                Calendar.getInstance().apply { clear(); set(1992, Calendar.MARCH, 4) }.time
            screen.findViewById<HintSpinner>(R.id.prefectureSpinner).setSelection(12)
            screen.findViewById<HintSpinner>(R.id.jobSpinner).setSelection(1)
            screen.findViewById<HintSpinner>(R.id.marriageSpinner).setSelection(1)

            val form = screen.findViewById<EditText>(R.id.emailField).parent as ViewGroup
            (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
            RunApp.settle()

            val user = server.users.values.single()
            assertEquals(listOf("Sato", "Hana", "Chiyoda 1-1", "0312345678", "hana@example.com"),
                listOf(user.lastName, user.firstName, user.address, user.phoneNumber, user.email))
            assertEquals(listOf<Any?>(13, 1, true), listOf(user.prefectureId, user.jobType, user.isMarried))
            assertTrue(screen.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        }
    }
}
