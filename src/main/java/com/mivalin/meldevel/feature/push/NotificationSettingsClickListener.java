/*
 * Click handler for the push settings dialog, with the action fixed at construction: action 0
 * sends the user to the system notification settings for this app and then dismisses the dialog,
 * and any other value only dismisses it.
 */
package com.mivalin.meldevel.feature.push;

import android.content.Intent;
import android.view.View;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PushSettingsDialogFragment dialog;

    public NotificationSettingsClickListener(PushSettingsDialogFragment dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PushSettingsDialogFragment PushSettingsBaseBottomSheetDialogFragment = this.dialog;
                // The flag is set before the settings screen starts and before dismiss, so it is
                // already true by the time the dialog closes.
                PushSettingsBaseBottomSheetDialogFragment.navigatedToSettings = true;
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The extra names this app's package so the settings screen opens for this app;
                // requireContext throws IllegalStateException if the dialog is not attached.
                intent.putExtra("android.provider.extra.APP_PACKAGE", PushSettingsBaseBottomSheetDialogFragment.requireContext().getPackageName());
                PushSettingsBaseBottomSheetDialogFragment.startActivity(intent);
                PushSettingsBaseBottomSheetDialogFragment.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
