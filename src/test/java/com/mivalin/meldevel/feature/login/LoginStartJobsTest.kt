package com.mivalin.meldevel.feature.login

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputFragment
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The tutorial's "already have an account" login: the choice of how to log in, then the e-mail login's request. */
@RunWith(RobolectricTestRunner::class)
class LoginStartJobsTest {

    @Test
    fun aNewInstallAsksFromTheTutorialForALoginLinkByEMailAndIsToldItIsSent() {
        ApiServer.start().use { server ->
            val taro = server.register("Taro").copy(email = "taro@example.com").also { server.users[it.uuid] = it }
            val input = openEmailLogin()
            input.binding.emailInput.setText(taro.email)
            input.binding.postButton.performClick()
            frames()
            assertEquals(listOf(taro.uuid), server.transferTokens.values.toList())
            assertTrue(shown<LoginEmailRequestedFragment>(tutorial) != null)
        }
    }

    @Test
    fun anEmptyAddressIsNotSentAndTheFormStays() {
        ApiServer.start().use { server ->
            val input = openEmailLogin()
            input.binding.postButton.performClick()
            frames()
            assertTrue(server.transferTokens.isEmpty())
            assertEquals(null, shown<LoginEmailRequestedFragment>(tutorial))
        }
    }

    private lateinit var tutorial: FragmentActivity

    /** A new install's tutorial, its transfer button (the login start: Google, au ID, e-mail), then the e-mail button. */
    private fun openEmailLogin(): LoginEmailInputFragment {
        tutorial = RunApp.launch() as FragmentActivity
        tutorial.findViewById<View>(R.id.transfer_button).performClick()
        frames()
        shown<LoginStartFragment>(tutorial)!!.binding.secondaryButton.performClick()
        frames()
        return shown<LoginEmailInputFragment>(tutorial)!!
    }

    /** Lets the looper's clock run, so that the tutorial's navigation composes the next route. */
    private fun frames() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
