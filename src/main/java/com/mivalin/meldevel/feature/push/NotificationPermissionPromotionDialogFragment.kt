package com.mivalin.meldevel.feature.push

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.R

/**
 * Asks the user to turn notifications on after a question or answer was posted (argument
 * "OBTAIN_NOTIFICATION_PERMISSION_PROMOTION"). The choice goes to the activity's
 * PushNotificationViewModel.dialogEvent.
 */
class NotificationPermissionPromotionDialogFragment : PushSettingsDialogFragment() {

    private val pushViewModel: PushNotificationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.notification_permission_promotion_message) })
            addView(Button(context).apply {
                setText(R.string.notification_permission_promotion_allow)
                setOnClickListener(NotificationSettingsClickListener(this@NotificationPermissionPromotionDialogFragment, 0))
            })
            addView(Button(context).apply {
                setText(R.string.notification_permission_promotion_later)
                setOnClickListener(NotificationSettingsClickListener(this@NotificationPermissionPromotionDialogFragment, 1))
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Allowed only when the user went to the settings; "later", a swipe or back count as declined.
        if (isAdded) pushViewModel.dialogEvent.value = navigatedToSettings
    }
}
