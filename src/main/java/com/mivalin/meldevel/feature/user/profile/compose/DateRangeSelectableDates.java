/*
 * Restricts a Material3 date picker to days whose millis are at or before the limit's millis, and
 * to years above the limit year minus 50.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.material3.SelectableDates;

import com.mivalin.meldevel.domain.model.time.DateTime;

public final class DateRangeSelectableDates implements SelectableDates {
    public final DateTime limit;

    public DateRangeSelectableDates(DateTime limit) {
        this.limit = limit;
    }

    @Override
    public final boolean isSelectableDate(long millis) {

        return millis <= limit.getMillis();
    }

    // Only the last 50 years up to the limit are selectable.
    @Override
    public final boolean isSelectableYear(int year) {

        // The comparison is strict: with a limit year of 100, year 51 passes and 50 fails, and
        // years after 100 also pass this check.
        return year > limit.getYear() - 50;
    }
}
