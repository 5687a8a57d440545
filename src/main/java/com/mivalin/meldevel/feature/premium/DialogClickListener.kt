/*
 * Handles a dialog button press by type: type 0 only closes the activity, while any other type
 * opens the system add-account settings for Google accounts and then closes the activity.
 */
package com.mivalin.meldevel.feature.premium

import android.content.DialogInterface
import android.content.Intent

internal class DialogClickListener(val activity: BillingActivity, val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> activity.finish()
            else -> {
                // Requires the deeplink router to be initialized
                activity.deeplinkRouter
                val intent = Intent()
                intent.action =
                    "android.settings.ADD_ACCOUNT_SETTINGS"
                // The extra narrows the settings screen to the com.google account type.
                intent.putExtra("account_types", arrayOf("com.google"))
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
