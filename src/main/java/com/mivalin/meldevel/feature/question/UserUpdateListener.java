/*
 * Reacts to a picked user by starting saveChildBirthday as a coroutine in the activity's lifecycle
 * scope, handing over the activity, the chosen ChildBirthdayAddHandler and the fragment;
 * onUserSelected returns without waiting for the save.
 */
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
        // Because it runs in the activity's lifecycle scope, the save is cancelled if the activity
        // is destroyed before it finishes.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> SaveChildBirthdayKt.saveChildBirthday(activity1, user, fragment, (kotlin.coroutines.Continuation) cont));
    }
}
