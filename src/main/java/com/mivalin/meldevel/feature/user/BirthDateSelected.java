/*
 * Event carrying the date picked in the birthday dialog to that dialog's view model.
 */
package com.mivalin.meldevel.feature.user;

import java.util.Date;

public final class BirthDateSelected {
    public final Date date;

    public BirthDateSelected(Date date) {
        this.date = date;
    }
}
