package com.mivalin.meldevel.feature.analytics

import androidx.fragment.app.FragmentActivity
import android.view.View
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class UserPropertiesTest {

    /** AY2: the tutorial's Start registers the user, whose attributes go to Mixpanel (the real SDK) with the user's id. */
    @Test
    fun aNewUsersStartGivesTheAnalyticsTheUsersAttributes() {
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.next_button).performClick()
            RunApp.settle()
            val user = server.users.values.single()
            val mixpanel = MainApplication.getInstance().appComponent.mixpanelWrapperProvider.get().mixpanel
            assertEquals(user.id.toString(), mixpanel.distinctId)
            assertEquals(user.billingStatus, mixpanel.superProperties.getInt("billing_status"))
            assertEquals(1, mixpanel.superProperties.getInt("MarketId"))
        }
    }

    /** AY4: a returning user's start hands KARTE the user's properties under the user's id. */
    @Test
    fun aReturningUsersStartIdentifiesTheUserToKarte() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            assertEquals(server.users.values.single().id.toString(), main.tracker.userPropertiesFlow.value!!.getString("user_id"))
        }
    }

    /** P7: a returning user's start syncs the user's purchase status from the server: its special offer goes to the user properties. */
    @Test
    fun aReturningUsersStartSyncsThePurchaseStatus() {
        RunApp.returningUser().use { server ->
            server.specialOffers += server.users.values.single().uuid
            val main = RunApp.launch() as MainActivity
            RunApp.settle()
            assertEquals(true, main.tracker.purchaseStatus?.isAvailableSpecialOffer)
            assertEquals(true, main.tracker.karteUserProperties.getBoolean("IsAvailableSpecialOffer"))
        }
    }
}
