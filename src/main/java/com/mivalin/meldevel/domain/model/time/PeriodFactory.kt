/*
 * Picks the coarsest unit that keeps the count readable: minutes below 60, otherwise hours below
 * 24, otherwise days. Each count is measured from start to time with ChronoUnit, which truncates
 * to whole units.
 */
package com.mivalin.meldevel.domain.model.time

import org.threeten.bp.temporal.ChronoUnit

import com.mivalin.meldevel.domain.model.time.Period.Days
import com.mivalin.meldevel.domain.model.time.Period.Hours
import com.mivalin.meldevel.domain.model.time.Period.Invalid
import com.mivalin.meldevel.domain.model.time.Period.Minutes

object PeriodFactory {

    fun periodBetween(start: Time, time: DateTime): Period {
        // A placeholder endpoint yields Invalid before any conversion is attempted.
        if (start.isNow() || time.isNow()) {
            return Invalid
        }

        if (start.isNow() || time.isNow()) {
            return Invalid
        }
        val minutes = Minutes(
                start.toZonedDateTime().until(time.toZonedDateTime(), ChronoUnit.MINUTES), start, time)
        // For example, 90 minutes apart fails this check and becomes Hours(1), and 30 hours apart
        // becomes Days(1). If time precedes start, the negative minute count returns here.
        if (minutes.value < 60) {
            return minutes
        }

        if (start.isNow() || time.isNow()) {
            return Invalid
        }
        val hours = Hours(
                start.toZonedDateTime().until(time.toZonedDateTime(), ChronoUnit.HOURS), start, time)
        if (hours.value < 24) {
            return hours
        }

        if (start.isNow() || time.isNow()) {
            return Invalid
        }
        return Days(
                start.toZonedDateTime().until(time.toZonedDateTime(), ChronoUnit.DAYS), start, time)
    }
}
