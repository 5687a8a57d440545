/*
 * Relays a picked date from one of two date dialogs to that dialog's view model. classId selects
 * the dialog: 0 is the child-add dialog and any other value is the birthday dialog.
 */
package com.mivalin.meldevel.feature.user;

import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Date;

public final class BirthDateChangeListener implements DatePicker.OnDateChangedListener, ja.c {
    public final int classId;
    public final DialogFragment fragment;

    public BirthDateChangeListener(DialogFragment dialogFragment, int i) {
        this.classId = i;
        this.fragment = dialogFragment;
    }

    @Override
    public final void o(Date date) {
        switch (this.classId) {
            // Stores the date on the view model's birthday field first, then pushes it to
            // birthdaySubject, so subscribers reading the field already see the new value.
            case 0:
                ChildAddDialogFragment childAddDialogFragment = (ChildAddDialogFragment) this.fragment;
                ChildBirthdayAddHandler requireViewModel = childAddDialogFragment.requireViewModel();
                requireViewModel.birthday = date;
                requireViewModel.birthdaySubject.onNext(date);
                return;
            default:
                // The fragment is cast to the dialog type for this id. Pairing a different
                // fragment with this id fails with ClassCastException.
                BirthdayDialogFragment birthdayDialogFragment = (BirthdayDialogFragment) this.fragment;
                app.model3.MinDate defaultDate = BirthdayDialogFragment.DEFAULT_DATE;
                // The birthday dialog instead wraps the date in a BirthDateSelected event and
                // hands it to its view model.
                birthdayDialogFragment.getViewModel().handleEvent(new BirthDateSelected(date));
                return;
        }
    }

    private final void onAddDialogDateChanged(DatePicker datePicker, int i, int i2, int i3) {
    }

    private final void onBirthdayDialogDateChanged(DatePicker datePicker, int i, int i2, int i3) {
    }

    // Date changes while scrolling the picker are ignored.
    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        int classId = this.classId;
    }
}
