package com.mivalin.meldevel.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import user.AppUserStore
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

/** The tutorial's "already have an account" login: the choice of how to log in, then the e-mail or Google login. */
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
            // The link-sent page is shown once: its back button returns to the form.
            back(shown<LoginEmailRequestedFragment>(tutorial)!!.binding.toolbar)
            assertEquals(null, shown<LoginEmailRequestedFragment>(tutorial))
            assertTrue(shown<LoginEmailInputFragment>(tutorial) != null)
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
            // The server's reason, not the address of the call.
            assertEquals("・email is empty", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theEMailPagesBackButtonReturnsToTheChoiceOfLogin() {
        ApiServer.start().use {
            back(openEmailLogin().binding.toolbar)
            assertEquals(null, shown<LoginEmailInputFragment>(tutorial))
            assertTrue(shown<LoginStartFragment>(tutorial) != null)
        }
    }

    /** Taps the [toolbar]'s back button. */
    private fun back(toolbar: Toolbar) {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        frames()
    }

    private lateinit var tutorial: FragmentActivity

    @Test
    fun aNewInstallLogsInWithTheGoogleAccountLinkedToAnAccountAndIsToldItIsDone() {
        ApiServer.start().use { server ->
            val taro = server.register("Taro")
            server.linkedLogins["google:taro-id-token"] = taro.uuid
            val login = openLoginStart()
            login.binding.googleSignInButton.performClick()
            // Google's sign-in page (a sign-in service) answers with the account chosen: its answer is made here.
            login.onActivityResult(1, Activity.RESULT_OK, googleAccount("taro-id-token"))
            frames()
            assertEquals(taro.uuid, AppUserStore.currentUser!!.uuid.value)
            assertEquals(tutorial.getString(R.string.login_done_description), dialogMessage())
        }
    }

    @Test
    fun aGoogleAccountWithoutAnIdTokenIsNotSentAndTheErrorIsShown() {
        ApiServer.start().use { server ->
            server.linkedLogins["google:"] = server.register("Taro").uuid
            val login = openLoginStart()
            login.onActivityResult(1, Activity.RESULT_OK, googleAccount(null))
            frames()
            assertEquals(null, AppUserStore.currentUser)
            assertEquals(tutorial.getString(R.string.login_google_error_illegal_token), dialogMessage())
        }
    }

    /** The answer of Google's sign-in page for an account with the ID token [idToken]. */
    private fun googleAccount(idToken: String?) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa("1", idToken, "taro@example.com", "Taro", null, null, null, Long.MAX_VALUE / 1000, "taro", emptySet<com.google.android.gms.common.api.Scope>()))

    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** A new install's tutorial, its transfer button: the login start (Google, au ID, e-mail). */
    private fun openLoginStart(): LoginStartFragment {
        tutorial = RunApp.launch() as FragmentActivity
        tutorial.findViewById<View>(R.id.transfer_button).performClick()
        frames()
        return shown<LoginStartFragment>(tutorial)!!
    }

    /** A new install's tutorial, its transfer button (the login start: Google, au ID, e-mail), then the e-mail button. */
    private fun openEmailLogin(): LoginEmailInputFragment {
        openLoginStart().binding.secondaryButton.performClick()
        frames()
        return shown<LoginEmailInputFragment>(tutorial)!!
    }

    /** Lets the looper's clock run, so that the tutorial's navigation composes the next route. */
    private fun frames() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}
