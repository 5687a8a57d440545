/*
 * Covers moving an account to this device by a mailed link: first requesting a token by address,
 * then submitting it by a second link. openLink plays the system opening a URL on RootActivity,
 * drains the intents it starts and builds the first one that is not the main screen. Each test
 * therefore works with the link's own screen. The fake server keeps transferTokens from token to
 * user id; a used token is removed, and an unknown one is answered with a reason the verify screen
 * shows in a dialog.
 */
package com.mivalin.meldevel.feature.login.transfer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.RootActivity
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import user.AppUserStore

@RunWith(RobolectricTestRunner::class)
class AccountTransferJobsTest {

    @Test
    fun anAccountMovesToThisDeviceByTheTokenMailedToItsAddress() {
        RunApp.returningUser().use { server ->
            val taro = server.register("Taro").copy(email = "taro@example.com").also { server.users[it.uuid] = it }
            RunApp.launch()
            val request = openLink("meldevel://settings/transfer_token_request_via_magic_link") as UserTransferTokenRequestActivity
            request.findViewById<EditText>(R.id.email).setText(taro.email)
            request.findViewById<Button>(R.id.post_button).performClick()
            RunApp.settle()
            assertEquals(UserTransferTokenRequestFinishActivity::class.java.name, shadowOf(request).nextStartedActivity.component!!.className)

            // single also checks that exactly one token was made for the request.
            val token = server.transferTokens.keys.single()
            openLink("meldevel://settings/transfer_submit_via_magic_link?token=$token") as UserTransferVerifyActivity
            RunApp.settle()
            assertEquals(taro.uuid, AppUserStore.currentUser!!.uuid.value)
            // The map is empty afterwards, so the token was used up by the submission.
            assertTrue(server.transferTokens.isEmpty())
        }
    }

    @Test
    fun aRecreatedVerifyScreenDoesNotSendTheUsedTokenAgain() {
        RunApp.returningUser().use { server ->
            val taro = server.register("Taro")
            server.transferTokens["mailed-token"] = taro.uuid
            RunApp.launch()
            val verify = openLink("meldevel://settings/transfer_submit_via_magic_link?token=mailed-token")
            RunApp.settle()
            // Builds the verify screen a second time from the same intent with a saved-state
            // Bundle, as after recreation. The dialog must still be the completion one, not the
            // refusal that a token the server no longer holds gets.
            Robolectric.buildActivity(UserTransferVerifyActivity::class.java, verify.intent).setup(Bundle()).get()
            RunApp.settle()
            val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
            assertEquals(verify.getString(R.string.login_email_verify_token_complete_description), message)
            assertEquals(taro.uuid, AppUserStore.currentUser!!.uuid.value)
        }
    }

    @Test
    fun aRequestWithNoAddressIsRefusedAndSaysSo() {
        RunApp.returningUser().use { server ->
            RunApp.launch()
            val request = openLink("meldevel://settings/transfer_token_request_via_magic_link") as UserTransferTokenRequestActivity
            request.findViewById<Button>(R.id.post_button).performClick()
            RunApp.settle()
            // No screen was started, so the request form stays open.
            assertEquals(null, shadowOf(request).nextStartedActivity)
            assertEquals("・email is empty", ShadowToast.getTextOfLatestToast())
            assertTrue(server.transferTokens.isEmpty())
        }
    }

    @Test
    fun aTokenTheServerDoesNotKnowIsRefusedAndTheDialogGivesTheServersReason() {
        RunApp.returningUser().use {
            RunApp.launch()
            // Taken before the link is opened, so the check below can show the user did not
            // change.
            val me = AppUserStore.currentUser!!.uuid.value
            openLink("meldevel://settings/transfer_submit_via_magic_link?token=not-a-token") as UserTransferVerifyActivity
            RunApp.settle()
            val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
            assertEquals("・invalid token", message)
            assertEquals(me, AppUserStore.currentUser!!.uuid.value)
        }
    }

    /** Opens a link as the system does (the root screen with the link as its data) and returns the screen it leads to. */
    private fun openLink(url: String): Activity {
        // Only set up, not made visible; the intents it starts are what is read.
        val root = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        RunApp.settle()
        // Drains every intent the root screen started, stopping at the first null.
        val started = generateSequence { shadowOf(root).nextStartedActivity }.toList()
        // The link's screen opens over the main screen.
        val target = started.first { it.component!!.className != MainActivity::class.java.name }
        // The class is loaded from the intent's component name and cast, unchecked, to an activity
        // class.
        return Robolectric.buildActivity(Class.forName(target.component!!.className) as Class<out Activity>, target).setup().visible().get()
    }
}
