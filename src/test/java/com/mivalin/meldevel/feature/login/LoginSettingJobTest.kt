/*
 * Checks the linked-accounts screen reached from the main screen's drawer against the fake
 * server's linked-account records. openScreen selects the drawer's linked-account item and builds
 * the activity from the intent it starts. The row helpers lay out the list and read each provider
 * row's name and switch, and snackbar searches every text in the window. Google sign-in is played
 * by delivering a made-up result intent to the screen, then RunApp.settle runs before rows and
 * messages are read. On the server, linkedLogins maps a provider-prefixed ID token to a user id,
 * and linkedAccounts holds each user's link flags.
 */
package com.mivalin.meldevel.feature.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertTrue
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
            server.linkedAccounts[AppUserStore.currentUser!!.uuid.value] = UserLinkedAccountsResource(false, true)
            val screen = openScreen()
            assertEquals(mapOf(screen.getString(R.string.login_setting_google) to true, screen.getString(R.string.login_setting_auid) to false), rows(screen))
        }
    }

    @Test
    fun tappingTheGoogleRowSignsInWithGoogleAndLinksThatAccount() {
        RunApp.returningUser().use { server ->
            val screen = openScreen()
            signInWithGoogle(screen, googleAccount("taro-id-token"))
            RunApp.settle()
            // The login is stored under "google:" plus the ID token and points at the current
            // user's id.
            assertEquals(AppUserStore.currentUser!!.uuid.value, server.linkedLogins["google:taro-id-token"])
            assertEquals(true, rows(screen)[screen.getString(R.string.login_setting_google)])
            assertTrue(snackbar(screen, R.string.login_setting_attach_done))
        }
    }

    @Test
    fun aGoogleAccountLinkedToAnotherUserStaysTheirsAndTheScreenSaysSo() {
        RunApp.returningUser().use { server ->
            val other = server.register("Hanako")
            // Links the same token to another user first, so the link request meets a login that
            // is already taken.
            server.linkedLogins["google:taro-id-token"] = other.uuid
            val screen = openScreen()
            signInWithGoogle(screen, googleAccount("taro-id-token"))
            RunApp.settle()
            // The owner is unchanged: the conflicting request did not move the login to the
            // current user.
            assertEquals(other.uuid, server.linkedLogins["google:taro-id-token"])
            assertEquals(false, rows(screen)[screen.getString(R.string.login_setting_google)])
            assertTrue(snackbar(screen, R.string.login_setting_linking_to_another_account))
        }
    }

    @Test
    fun tappingALinkedGoogleRowUnlinksIt() {
        RunApp.returningUser().use { server ->
            val uuid = AppUserStore.currentUser!!.uuid.value
            server.linkedLogins["google:taro-id-token"] = uuid
            server.linkedAccounts[uuid] = UserLinkedAccountsResource(false, true)
            val screen = openScreen()
            // This tap comes while the Google switch is on, so it unlinks, rather than starting
            // sign-in as the tap in signInWithGoogle does.
            row(screen, R.string.login_setting_google).findViewById<View>(R.id.setting_button).performClick()
            RunApp.settle()
            // Both flags end false: the Google flag is cleared and the other one stays false.
            assertEquals(UserLinkedAccountsResource(false, false), server.linkedAccounts[uuid])
            assertEquals(false, rows(screen)[screen.getString(R.string.login_setting_google)])
            assertTrue(snackbar(screen, R.string.login_setting_detach_done))
        }
    }

    @Test
    fun aGoogleSignInWithoutAnIdTokenLinksNothingAndSaysSignInFailed() {
        RunApp.returningUser().use { server ->
            val screen = openScreen()
            signInWithGoogle(screen, googleAccount(null))
            RunApp.settle()
            // No login of any kind was stored on the server.
            assertTrue(server.linkedLogins.isEmpty())
            assertTrue(snackbar(screen, R.string.login_google_sign_in_failed))
        }
    }

    /** Main's drawer, its linked-accounts item: the screen it starts. */
    private fun openScreen(): LoginSettingActivity {
        val main = RunApp.launch() as MainActivity
        (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
            .onMenuItemSelected(DrawerMenuItemType.LINKED_ACCOUNT.drawerItem)
        // Robolectric does not start the drawer's activity itself, so the screen is built here
        // from the intent the drawer recorded on Main, then settled before it is returned.
        val screen = Robolectric.buildActivity(LoginSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        RunApp.settle()
        return screen
    }

    /** Taps the Google row, which opens Google's sign-in page (a sign-in service): its [answer] is made here. */
    private fun signInWithGoogle(screen: LoginSettingActivity, answer: Intent) {
        row(screen, R.string.login_setting_google).findViewById<View>(R.id.setting_button).performClick()
        // The tap must have started an activity for a result; if it started none, reading
        // requestCode below fails the test.
        val signIn = shadowOf(screen).nextStartedActivityForResult
        // The result below is delivered under the request code the screen sent, so that code is
        // checked first.
        assertEquals(50011, signIn.requestCode)
        // Hands the screen RESULT_OK with answer through its activity-result path, as if the
        // sign-in page had closed.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, answer)
    }

    /** The provider rows below the header. */
    private fun providerRows(screen: LoginSettingActivity): List<View> {
        val list = screen.binding.questionList
        // A RecyclerView creates its row views only once it is laid out; measuring and laying it
        // out at 1080 by 1920 makes the visible rows its children before they are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Only rows that have a platform_name view are kept, which drops the header and any other
        // item type.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.platform_name) != null }
    }

    /**
     * single throws unless exactly one provider row shows that name.
     */
    private fun row(screen: LoginSettingActivity, name: Int) =
        providerRows(screen).single { it.findViewById<TextView>(R.id.platform_name).text == screen.getString(name) }

    /** Each provider's name and whether its switch shows it linked. */
    private fun rows(screen: LoginSettingActivity) = providerRows(screen).associate {
        // Keys are the shown names, so two rows with the same name would keep only the last one's
        // switch state.
        it.findViewById<TextView>(R.id.platform_name).text.toString() to it.findViewById<CompoundButton>(R.id.setting_switch).isChecked
    }

    private fun snackbar(screen: LoginSettingActivity, text: Int): Boolean {
        // Walks the view tree depth-first and collects the text of every TextView, so a message is
        // found wherever in the window it is drawn.
        fun texts(view: View): List<CharSequence> = when (view) {
            is TextView -> listOf(view.text)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The texts are compared as strings, because a view's text may be a styled CharSequence
        // that never equals a String.
        return texts(screen.window.decorView).any { it.toString() == screen.getString(text) }
    }

    /** The answer of Google's sign-in page for an account with the ID token [idToken]. */
    private fun googleAccount(idToken: String?) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa("1", idToken, "taro@example.com", "Taro", null, null, null, Long.MAX_VALUE / 1000, "taro", emptySet<com.google.android.gms.common.api.Scope>()))
}
