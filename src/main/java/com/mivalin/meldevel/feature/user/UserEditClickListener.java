/*
 * Click listener for two buttons of the user edit screen. classId 0 runs the activity's back
 * handling, and any other id calls validateAndSave, which decides whether anything is saved.
 */
package com.mivalin.meldevel.feature.user;

import android.view.View;

public final class UserEditClickListener implements View.OnClickListener {
    public final UserEditActivity activity;
    public final int classId;

    public UserEditClickListener(UserEditActivity userEditActivity, int i) {
        this.classId = i;
        this.activity = userEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                this.activity.validateAndSave();
                return;
        }
    }
}
