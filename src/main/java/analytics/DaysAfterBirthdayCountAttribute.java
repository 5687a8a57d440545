/*
 * Counts the days since the user's latest birthday, keyed DaysAfterBirthdayCount, measuring from
 * this year's anniversary or, if that is still ahead, last year's, up to today taken from
 * DateTimeResource's clock.
 */
package analytics;

import kotlin.NoWhenBranchMatchedException;
import datetime.DateTimeResource;

public final class DaysAfterBirthdayCountAttribute implements MixpanelProfileAttribute, KarteAttribute {
    public final Integer value;

    public DaysAfterBirthdayCountAttribute(Sources data) {
        Integer value = null;
        // The empty branch covers a missing user, birthday or date, or a date for which isNow() is
        // true; the value then stays null.
        if (data.user == null
                || data.user.getBirthday() == null
                || data.user.getBirthday().getDate() == null
                || data.user.getBirthday().getDate().isNow());
        else {
            org.threeten.bp.LocalDate birth = data.user.getBirthday().getDate().toLocalDate();
            org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now(DateTimeResource.Companion.clock());
            org.threeten.bp.LocalDate currentDay = org.threeten.bp.LocalDate.now(DateTimeResource.Companion.clock());

            // A Feb 29 birthday is treated as Mar 1 in non-leap years
            if (birth.getMonthValue() == 2 && birth.getDayOfMonth() == 29 &&
                    !currentDay.isLeapYear() && currentDay.getMonthValue() == 3 && currentDay.getDayOfMonth() == 1
                    || org.threeten.bp.MonthDay.from(birth).equals(org.threeten.bp.MonthDay.from(currentDay))) {
                // On the birthday itself the count is 0, checked by month and day before any
                // anniversary arithmetic.
                value = 0;
            } else {
                org.threeten.bp.LocalDate thisYearBirth = anniversaryIn(birth, today.getYear());
                boolean passed = today.isAfter(thisYearBirth);
                org.threeten.bp.LocalDate anniversary = thisYearBirth;
                // Reaching here means today is before this year's anniversary, so the count runs
                // from the previous year's one.
                if (!passed) {
                    if (passed) {
                        throw new NoWhenBranchMatchedException();
                    }
                    anniversary = anniversaryIn(birth, today.getYear() - 1);
                }
                // For example, a Feb 29 birthday seen on Mar 5 of a non-leap year counts from Mar
                // 1 and gives 4.
                value = (int) anniversary.until(today, org.threeten.bp.temporal.ChronoUnit.DAYS);
            }
        }
        this.value = value;
    }

    /**
     * Places the birthday in the given year; Feb 29 becomes Mar 1 in non-leap years, where
     * withYear would give Feb 28.
     */
    private static org.threeten.bp.LocalDate anniversaryIn(org.threeten.bp.LocalDate birth, int year) {
        if (birth.getMonthValue() == 2 && birth.getDayOfMonth() == 29 && !org.threeten.bp.Year.isLeap(year)) {
            return org.threeten.bp.LocalDate.of(year, 3, 1);
        }
        return birth.withYear(year);
    }

    @Override
    public String getKey() {
        return "DaysAfterBirthdayCount";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getText() {
        return value;
    }
}
