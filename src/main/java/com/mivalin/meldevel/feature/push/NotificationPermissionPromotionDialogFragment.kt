package com.mivalin.meldevel.feature.push

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivalin.meldevel.R

/**
 * Asks the user to turn notifications on after a question or answer was posted (argument
 * "OBTAIN_NOTIFICATION_PERMISSION_PROMOTION"). The choice goes to the activity's
 * PushNotificationViewModel.dialogEvent.
 */
class NotificationPermissionPromotionDialogFragment : BottomSheetDialogFragment() {

    private val pushViewModel: PushNotificationViewModel by activityViewModels()

    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.notification_permission_promotion_message) })
            addView(Button(context).apply {
                setText(R.string.notification_permission_promotion_allow)
                setOnClickListener {
                    // The app's notification settings, where the user turns notifications on.
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName),
                    )
                    finish(true)
                }
            })
            addView(Button(context).apply {
                setText(R.string.notification_permission_promotion_later)
                setOnClickListener { finish(false) }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissed by swipe or back counts as declined.
        if (!answered && isAdded) pushViewModel.dialogEvent.value = false
    }

    private fun finish(allowed: Boolean) {
        answered = true
        pushViewModel.dialogEvent.value = allowed
        dismiss()
    }
}
