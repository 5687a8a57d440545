package com.mivalin.meldevel

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.setting.ActivityAdsController
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.setting.SettingViewModel
import com.sybedor.synapse.kddi.android.library.preference.ServiceNotificationCacheManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The jobs of the vendor SDKs in the tree (Synapse, au ID login) and the ad slots, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class VendorJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDrawerLoadsSynapsesPartnerAppsAndCountsOnlyLiveUnreadNotificationsFromTheServer() {
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimOperator("44050")
        RunApp.returningUser().use {
            val screen = RunApp.launch() as FragmentActivity
            val drawer = screen.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            assertEquals(View.VISIBLE, drawer.auSectionView.visibility)
            assertEquals(1, drawer.auAdapter.count)
            // data.json holds three: one live, one expired, one left out of the unread count.
            assertEquals(1, ServiceNotificationCacheManager(app).allUnreadCount)
        }
    }

    @Test
    fun theSettingsAuIdLoginGetsPastTheSdksSetupToItsLoginWhoseNotSignedInAnswerIsShown() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as FragmentActivity
            val drawer = main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            drawer.onMenuItemSelected(DrawerMenuItemType.SETTING.drawerItem)
            val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val viewModel = ViewModelProvider(settings)[SettingViewModel::class.java]
            // What the screen's au ID login item does: the SDK sets up from the manifest, then its login answers
            // "not signed in" (the sign-in service is a stand-in), and the screen shows the token failure.
            viewModel.onAuIdEvent(ActivityAdsController(settings))
            RunApp.settle()
            assertEquals(settings.getString(R.string.au_id_token_failed), viewModel.stateFlow.value.auIdLoginErrorMessage)
            assertEquals(false, viewModel.isProcessing)
        }
    }
}
