/*
 * Opens the app by a transfer link, as the system would hand it to RootActivity, and checks the
 * token page shown in its navigation host. When the server knows the token, the current user
 * becomes the token's owner and the page's button goes on. When the token is unknown, the page
 * shows its message and the button leads to the tutorial.
 */
package com.mivalin.meldevel.feature.login.email.verify

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.tutorial.TutorialActivity
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import user.AppUserStore

@RunWith(RobolectricTestRunner::class)
class LoginByEmailJobTest {

    @Test
    fun aNewInstallLogsInToTheAccountOfTheLinkMailedToItsAddress() {
        ApiServer.start().use { server ->
            val taro = server.register("Taro")
            // The e-mail the server sends for an account: a link with a transfer token.
            server.transferTokens["mailed-token"] = taro.uuid
            // The app is launched before the link is opened, unlike the bad-link test, which only
            // starts providers.
            RunApp.launch()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("meldevel://settings/transfer_submit_via_magic_link?token=mailed-token"))
            val root = Robolectric.buildActivity(RootActivity::class.java, link).setup().visible().get() as FragmentActivity
            RunApp.settle()
            val host = root.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            // The newest fragment in the host is the page on screen; the cast fails the test if
            // the link led anywhere else.
            val page = host.childFragmentManager.fragments.last() as LoginEmailVerifyTokenFragment
            // The account has already changed to Taro's before the page's button is tapped.
            assertEquals(taro.uuid, AppUserStore.currentUser!!.uuid.value)

            page.binding.retryButton.performClick()
            RunApp.settle()
            // On to the main screen, or first to the consent page when the account has not answered it.
            val next = shadowOf(root).nextStartedActivity?.component?.className
            val now = host.childFragmentManager.fragments.last()
            // The failure message names both outcomes, so a failing run shows where the flow went.
            assertTrue("$next / $now", next == MainActivity::class.java.name || now is PersonalDataToThirdPartyConsentFragment)
        }
    }

    /** A new install opened by a link whose token the server does not know: the page says so, and its Next leads to the tutorial. */
    @Test
    fun aNewInstallOpenedByABadLinkGoesOnFromItsNoticeToTheTutorial() {
        ApiServer.start().use {
            RunApp.startProviders()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("meldevel://settings/transfer_submit_via_magic_link?token=no-such-token"))
            val root = Robolectric.buildActivity(RootActivity::class.java, link).setup().visible().get() as FragmentActivity
            RunApp.settle()
            val host = root.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val page = host.childFragmentManager.fragments.last() as LoginEmailVerifyTokenFragment
            assertTrue(page.binding.messageView.isShown)

            page.binding.retryButton.performClick()
            RunApp.settle()
            // The recorded intent is launched through RunApp to see which screen it resolves to.
            assertTrue(RunApp.launch(intent = shadowOf(root).nextStartedActivity!!) is TutorialActivity)
        }
    }
}
