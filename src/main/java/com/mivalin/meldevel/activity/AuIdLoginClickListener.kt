/*
 * Handles a tap that starts authorization. It closes the loading dialog, calls authorize on the
 * activity's auIdLoginManager, and shows a long Snackbar if authorize returns false. On success it
 * reads the stored token expiry and passes the resulting expired flag to fetchAuIdToken. It then
 * subscribes to that request through AdUtils.subscribeSafely, bound to the activity lifecycle.
 */
package com.mivalin.meldevel.activity

import android.view.View
import app.core.common.callback.AuIdTokenCallback
import app.core.common.callback.Callbacks
import app.core.common.callback.LoginErrorHandler
import app.core.common.ui.dialog.LoadingDialog
import app.support.ext.AdUtils
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar
import java.time.Instant

class AuIdLoginClickListener(
    private val dialog: LoadingDialog,
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val activity = mainActivity
        val authResult = activity.auIdLoginManager
            .authorize(activity, "YOUR_AU_ID_SERVICE_ID", "auone_token").value()
        if (!authResult) {
            val binding = activity.binding
            Snackbar.make(binding.coordinatorLayout, activity.getString(R.string.au_id_token_failed), Snackbar.LENGTH_LONG).show()
        }
        if (authResult) {
            val activity2 = mainActivity
            // The token counts as expired once its expiry has passed or when no expiry is set.
            val expired = activity2.auIdRepository.getAuIdInfo().blockingSingle().auIdTokenExpire.let {
                // Example: expiry 1000 and now 1500 gives true, and expiry 2000 and now 1500 gives
                // false.
                Instant.now().epochSecond > it || it == 0L
            }
            val tokenRequest = activity2.auIdLoginManager
                .fetchAuIdToken(expired, AuIdTokenCallback(activity2))
                .compose(activity2.bindToLifecycle())
            AdUtils.subscribeSafely(tokenRequest, Callbacks, LoginErrorHandler(activity2))
        }
    }
}
