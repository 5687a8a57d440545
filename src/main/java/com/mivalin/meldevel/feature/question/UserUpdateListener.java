package com.mivalin.meldevel.feature.question;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler;
import com.mivalin.meldevel.feature.user.UserDataListener;

public final class UserUpdateListener implements UserDataListener {
    public final QuestionShowActivity activity;

    public final Fragment fragment;

    public UserUpdateListener(final QuestionShowActivity activity, final Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onUserSelected(final ChildBirthdayAddHandler user) {
        QuestionShowActivity activity1 = this.activity;
        // Launched in the activity's lifecycle scope, so the work is cancelled when the activity
        // is destroyed.
        kotlinx.coroutines.c0_2.z(LifecycleOwnerKt.getLifecycleScope(activity1), null, null, new AddChildBirthdayContinuation(activity1, user, fragment, null), 3);
    }
}
