/*
 * One callback class serves three call sites, chosen by classId. Ids 0 and 1 take a
 * Diagnosis.Scene.UserStatus and any other id takes a Boolean. Every branch ignores the value
 * itself, runs the stored handler and returns g0_2.a.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis;
import com.mivalin.meldevel.feature.question.AutoPlaySettingClickHandler;

import ll.g0_2;

public final class UserStatusCallback implements yl.k_2 {
    public final int classId;
    public final AutoPlaySettingClickHandler action;

    public UserStatusCallback(AutoPlaySettingClickHandler autoPlaySettingClickHandler, int i) {
        this.classId = i;
        this.action = autoPlaySettingClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The cast still checks the argument, so a value of the wrong type fails with
                // ClassCastException before the handler runs.
                Diagnosis.Scene.UserStatus userStatus = (Diagnosis.Scene.UserStatus) obj;
                this.action.invoke();
                return g0_2.a;
            case 1:
                Diagnosis.Scene.UserStatus userStatus2 = (Diagnosis.Scene.UserStatus) obj;
                this.action.invoke();
                return g0_2.a;
            default:
                Boolean bool = (Boolean) obj;
                this.action.invoke();
                return g0_2.a;
        }
    }
}
