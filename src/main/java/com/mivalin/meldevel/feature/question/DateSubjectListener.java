package com.mivalin.meldevel.feature.question;

import java.util.Date;

import app.ui.DateSetCallback;
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler;

/**
 * onDateChosen stores the date before emitting it. A subscriber that reads user.birthday during
 * onNext therefore sees the new value.
 */
public final class DateSubjectListener implements DateSetCallback {
    // Handler that receives the chosen date
    public final ChildBirthdayAddHandler user;

    public DateSubjectListener(final ChildBirthdayAddHandler user) {
        this.user = user;
    }

    // Called with the date chosen in the picker
    @Override
    public final void onDateChosen(final Date date) {
        // Store the chosen date as the birthday
        user.setBirthday(date);

        // Emit the date to the birthday subject
        user.getBirthdaySubject().onNext(date);
    }
}
