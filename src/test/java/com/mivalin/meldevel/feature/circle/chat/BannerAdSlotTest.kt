package com.mivalin.meldevel.feature.circle.chat

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import dorratia.AdUnit
import model.datetime.DateTime
import norrelia.AdListenerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/** AD2: the circle chat's top banner, for a free user past the first week; the ad stand-in answers no fill. */
@RunWith(RobolectricTestRunner::class)
class BannerAdSlotTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theChatsBannerIsRequestedForAUserPastTheFreeWeekAndHidesOnNoFill() {
        assertEquals(listOf(View.GONE), bannersOfTheChat(registered = ZonedDateTime.now().minusDays(8)).map { it.visibility })
    }

    @Test
    fun aUserInTheFreeWeekGetsNoBanner() {
        assertTrue(bannersOfTheChat(registered = ZonedDateTime.now().minusDays(2)).isEmpty())
    }

    /** Opens circle 1's chat by the app's link (meldevel://circle/1/chat) and gives its banners once their loads answered. */
    private fun bannersOfTheChat(registered: ZonedDateTime): List<AdManagerAdView> = RunApp.returningUser().use { server ->
        val uuid = server.users.keys.single()
        server.users[uuid] = server.users.getValue(uuid).copy(created = DateTime(registered))
        val main = RunApp.launch() as MainActivity
        val intent = main.sessionManager.resolveIntent(main, "meldevel://circle/1/chat", false)!!
        val chat = Robolectric.buildActivity(BelroTraActivity::class.java, intent).setup().visible().get()
        RunApp.settle()
        compose.waitForIdle()
        val banners = views(chat.window.decorView).filterIsInstance<AdManagerAdView>()
        banners.forEach {
            assertEquals(AdUnit.CIRCLE_CHAT_TOP_BANNER.unitId, it.adUnitId)
            assertTrue(it.adListener is AdListenerAdapter)
        }
        banners
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
